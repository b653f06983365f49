/*
 * Produces the ScheduleApi for Dagger: each get call fetches a Retrofit from retrofitProvider and
 * passes it, with the module, to provideScheduleApi. That method calls
 * NetworkModule.provideScheduleApi and throws a NullPointerException with a fixed message if the
 * module returns null.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;

import retrofit2.Retrofit;

public final class ScheduleApiFactory implements Factory<ScheduleApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ScheduleApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApi get() {
    return provideScheduleApi(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; no Retrofit is requested until get.
   */
  public static ScheduleApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ScheduleApiFactory(module, retrofitProvider);
  }

  public static ScheduleApi provideScheduleApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideScheduleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
