/*
 * Creates ActivityHistoryPresenter instances in two ways: static newInstance with a ready
 * StatisticApi, which ComponentBuilder uses, or get() on an instance from create(), which pulls a
 * StatisticApi from the stored Provider. Neither path caches, so each call yields a new presenter.
 */
package pl.zennoro.mobile.ui.activitystats.presenter;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.StatisticApi;
import dagger.internal.Factory;

public final class ActivityHistoryPresenterFactory implements Factory<ActivityHistoryPresenter> {

    private final Provider<StatisticApi> interactorProvider;

    public ActivityHistoryPresenterFactory(Provider<StatisticApi> provider) {
        this.interactorProvider = provider;
    }

    public static ActivityHistoryPresenter newInstance(StatisticApi statisticApi) {
        return new ActivityHistoryPresenter(statisticApi);
    }

    public static ActivityHistoryPresenterFactory create(Provider<StatisticApi> provider) {
        return new ActivityHistoryPresenterFactory(provider);
    }

    @Override
    public ActivityHistoryPresenter get() {
        return newInstance(this.interactorProvider.get());
    }
}
