package pl.zennoro.mobile.ui.activitystats.presenter;

import e.b.c_2;

import pl.zennoro.mobile.data.service.StatisticApi;

/**
 * get() builds a new presenter from a fresh provider lookup each time. newInstance skips the
 * provider, and ComponentBuilder uses that path.
 */
public final class ActivityDetailsPresenterFactory implements c.l.g_2<ActivityDetailsPresenter> {

    private final c_2<StatisticApi> interactorProvider;

    public ActivityDetailsPresenterFactory(c_2<StatisticApi> provider) {
        this.interactorProvider = provider;
    }

    public static ActivityDetailsPresenter newInstance(StatisticApi statisticApi) {
        return new ActivityDetailsPresenter(statisticApi);
    }

    public static ActivityDetailsPresenterFactory create(c_2<StatisticApi> provider) {
        return new ActivityDetailsPresenterFactory(provider);
    }

    @Override
    public ActivityDetailsPresenter get() {
        return newInstance(this.interactorProvider.get());
    }
}
