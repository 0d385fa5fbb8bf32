package vcc.mobilenewsreader.mutilappnews.service;

import rx.Subscriber;

/**
 * Subscriber of one API request: onSuccess with the response, onFailure with a message, then
 * onFinish in both cases. Created as `object : ApiCallback<T>() { ... }` and passed to
 * BasePresenter.addSubscription.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
