/*
 * Makes the StatisticApi available to Dagger by having NetworkModule create it from a Retrofit
 * obtained from retrofitProvider on each get call.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.StatisticApi;

import retrofit2.Retrofit;

public final class StatisticApiFactory implements Factory<StatisticApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public StatisticApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticApi get() {
    return provideStatisticApi(module, retrofitProvider.get());
  }

  public static StatisticApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new StatisticApiFactory(module, retrofitProvider);
  }

  public static StatisticApi provideStatisticApi(NetworkModule module, Retrofit retrofit) {
    // checkNotNull returns the module's result unchanged or throws a NullPointerException with
    // this message, so a null API is never returned.
    return Preconditions.checkNotNull(module.provideStatisticApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
