/*
 * Loads one page of activity history for a calendar period through the StatisticApi, wraps it
 * together with that period in HistoryData, and hands it to the attached ActivityHistoryView.
 * Threading and subscription tracking come from BasePresenter, and results that arrive after
 * detachView are dropped.
 */
package pl.zennoro.mobile.ui.activitystats.presenter;

import javax.inject.Inject;

import pl.zennoro.mobile.data.service.StatisticApi;
import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.ui.activitystats.ActivityHistoryView;
import pl.zennoro.mobile.ui.ranking.history.HistoryData;

public class ActivityHistoryPresenter extends BasePresenter {

    private final StatisticApi dataSource;

    private ActivityHistoryView view;

    @Inject
    ActivityHistoryPresenter(StatisticApi dataSource) {
        this.dataSource = dataSource;
    }

    private void notifyError(Throwable throwable) {
        if (view != null) {
            view.onError(throwable);
        }
    }

    private void notifyHistory(HistoryData history) {
        if (view != null) {
            view.showHistory(history);
        }
    }

    /**
     * The map sits before compose, so HistoryData is built upstream of observeOn, off the main
     * thread. Pairing the period with the statistics lets the view tell which period a response
     * belongs to.
     */
    public void loadHistory(int page, CalendarPeriod period) {
        this.subscriptions.add(this.dataSource.getActivityHistory(page, period)
            .map(statistics -> new HistoryData(period, statistics))
            .compose(applySchedulers())
            .subscribe(
                history -> notifyHistory(history),
                throwable -> notifyError(throwable)));
    }

    public void attachView(ActivityHistoryView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
