package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.NotificationApi;

import retrofit2.Retrofit;

public final class ClassApiFactory implements Factory<NotificationApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ClassApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Produces NotificationApi. Every get() fetches Retrofit from the provider again and calls the
    // module anew, so nothing is cached here.
    return provideClassApi(module, retrofitProvider.get());
  }

  public static ClassApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ClassApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideClassApi(NetworkModule module, Retrofit retrofit) {
    // checkNotNull turns a null module result into NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideClassApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
