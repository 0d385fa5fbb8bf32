// Stand-in for the comment library's request callback: an rx Subscriber that hands on the
// response, the error message, and the end of the request (after either).
package vcc.k14.libcomment.service;

import rx.Subscriber;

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
        onFailure(e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
