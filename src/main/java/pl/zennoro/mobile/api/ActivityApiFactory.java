/*
 * Supplies the ActivityApi for Dagger by asking NetworkModule to build it from the Retrofit taken
 * from retrofitProvider. get reads the provider on each call, and provideActivityApi turns a null
 * result from the module into a NullPointerException with a fixed message.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ActivityApi;

import retrofit2.Retrofit;

public final class ActivityApiFactory implements Factory<ActivityApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ActivityApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return provideActivityApi(module, retrofitProvider.get());
  }

  public static ActivityApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActivityApiFactory(module, retrofitProvider);
  }

  public static ActivityApi provideActivityApi(NetworkModule module, Retrofit retrofit) {
    // checkNotNull returns its argument unchanged when it is not null.
    return Preconditions.checkNotNull(module.provideActivityApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
