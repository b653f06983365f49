/*
 * Shared base for the statistics presenters: it holds the CompositeSubscription that tracks their
 * requests and supplies the scheduler transformer they apply.
 */
package pl.zennoro.mobile.ui.activitystats.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import rx.schedulers.Schedulers;
import rx.Observable;

abstract class BasePresenter {

    protected CompositeSubscription subscriptions;

    BasePresenter() {
        this.subscriptions = new CompositeSubscription();
    }

    // Subscribes on the IO scheduler and observes on the scheduler from AndroidSchedulers.mainThread()
    <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unsubscribing a CompositeSubscription is final in RxJava 1: any later add unsubscribes the
     * new subscription at once, so a presenter cannot load again after this call.
     */
    public void unsubscribe() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
