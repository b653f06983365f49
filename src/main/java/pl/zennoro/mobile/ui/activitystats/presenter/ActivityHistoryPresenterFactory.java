package pl.zennoro.mobile.ui.activitystats.presenter;

import e.b.c_2;

import pl.zennoro.mobile.data.service.StatisticApi;

/**
 * get() builds a new presenter from a fresh provider lookup each time. newInstance skips the
 * provider, and ComponentBuilder uses that path.
 */
public final class ActivityHistoryPresenterFactory implements c.l.g_2<ActivityHistoryPresenter> {

    private final c_2<StatisticApi> interactorProvider;

    public ActivityHistoryPresenterFactory(c_2<StatisticApi> provider) {
        this.interactorProvider = provider;
    }

    public static ActivityHistoryPresenter newInstance(StatisticApi statisticApi) {
        return new ActivityHistoryPresenter(statisticApi);
    }

    public static ActivityHistoryPresenterFactory create(c_2<StatisticApi> provider) {
        return new ActivityHistoryPresenterFactory(provider);
    }

    @Override
    public ActivityHistoryPresenter get() {
        return newInstance(this.interactorProvider.get());
    }
}
