/*
 * Hands Dagger a NotificationApi: get takes the Retrofit from retrofitProvider and calls
 * provideNotificationApi, which delegates to NetworkModule.provideNotificationApi. A null from the
 * module becomes a NullPointerException with a fixed message, so get never returns null.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.NotificationApi;

import retrofit2.Retrofit;

public final class NotificationApiFactory implements Factory<NotificationApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // The Retrofit is requested from the provider on every call.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NotificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideNotificationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
