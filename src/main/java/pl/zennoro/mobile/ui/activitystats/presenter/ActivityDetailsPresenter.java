/*
 * Loads one activity's statistics through the StatisticApi and forwards either the Ranking or the
 * error to whichever ActivityDetailsView is attached. Callers attach a view, call loadDetails,
 * then detach the view and unsubscribe when done.
 */
package pl.zennoro.mobile.ui.activitystats.presenter;

import javax.inject.Inject;

import pl.zennoro.mobile.data.service.StatisticApi;
import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.ui.activitystats.ActivityDetailsView;

public class ActivityDetailsPresenter extends BasePresenter {

    private final StatisticApi dataSource;

    private ActivityDetailsView view;

    @Inject
    ActivityDetailsPresenter(StatisticApi dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check drops results that arrive after detachView, so a detached screen receives no
     * callbacks from this presenter.
     */
    private void notifyError(Throwable throwable) {
        if (view != null) {
            view.onError(throwable);
        }
    }

    private void notifyDetails(Ranking details) {
        if (view != null) {
            view.showDetails(details);
        }
    }

    public void loadDetails(int id) {
        this.subscriptions.add(this.dataSource.getActivityStatistics(id)
            .compose(applySchedulers())
            .subscribe(
                details -> notifyDetails(details),
                throwable -> notifyError(throwable)));
    }

    public void attachView(ActivityDetailsView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
