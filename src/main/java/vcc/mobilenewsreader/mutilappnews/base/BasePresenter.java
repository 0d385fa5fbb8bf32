package vcc.mobilenewsreader.mutilappnews.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter side of the MVP pair. Holds the attached view and the requests started for it;
 * results are delivered on the main thread.
 */
public class BasePresenter<V extends BaseView> {

    private V mvpView;

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
        release();
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * Runs the request on the IO scheduler and hands the result to the subscriber on the main
     * thread.
     */
    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Cancels the running requests; the presenter can start new ones afterwards.
     */
    public void release() {
        compositeSubscription.clear();
    }
}
