/*
 * Creates ActivityDetailsPresenter instances in two ways: static newInstance with a ready
 * StatisticApi, which ComponentBuilder uses, or get() on an instance from create(), which pulls a
 * StatisticApi from the stored Provider. Neither path caches, so each call yields a new presenter.
 */
package pl.zennoro.mobile.ui.activitystats.presenter;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.StatisticApi;
import dagger.internal.Factory;

public final class ActivityDetailsPresenterFactory implements Factory<ActivityDetailsPresenter> {

    private final Provider<StatisticApi> interactorProvider;

    public ActivityDetailsPresenterFactory(Provider<StatisticApi> provider) {
        this.interactorProvider = provider;
    }

    public static ActivityDetailsPresenter newInstance(StatisticApi statisticApi) {
        return new ActivityDetailsPresenter(statisticApi);
    }

    public static ActivityDetailsPresenterFactory create(Provider<StatisticApi> provider) {
        return new ActivityDetailsPresenterFactory(provider);
    }

    @Override
    public ActivityDetailsPresenter get() {
        return newInstance(this.interactorProvider.get());
    }
}
