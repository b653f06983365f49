package pl.zennoro.mobile.ui.activitystats.presenter;

import i.p.e.a_2;
import subscriptions.b_2;

import rx.schedulers.Schedulers;

/**
 * Base for the activity-stats presenters. It holds the subscriptions object that both presenters
 * pass their requests to and that unsubscribe() acts on.
 */
abstract class BasePresenter {

    protected b_2 subscriptions;

    BasePresenter() {
        this.subscriptions = new b_2();
    }

    // Subscribes on the IO scheduler and observes on the scheduler from a_2.b()
    <T> i.g_2.c_2<T, T> applySchedulers() {
        return observable -> observable.d(Schedulers.io()).a(a_2.b());
    }

    /**
     * Checks for null because the field is protected and not final, so a subclass could clear it.
     */
    public void unsubscribe() {
        b_2 compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
