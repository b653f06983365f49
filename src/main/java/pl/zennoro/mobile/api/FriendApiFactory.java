/*
 * Dagger factory for the FriendApi binding: each get() asks the provider for a Retrofit and passes
 * it, with the module, to the static provideFriendApi.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.FriendApi;

import retrofit2.Retrofit;

public final class FriendApiFactory implements Factory<FriendApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FriendApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendApi get() {
    return provideFriendApi(module, retrofitProvider.get());
  }

  public static FriendApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new FriendApiFactory(module, retrofitProvider);
  }

  public static FriendApi provideFriendApi(NetworkModule module, Retrofit retrofit) {
    // If the module's @Provides method returns null, checkNotNull throws a NullPointerException
    // here, so the null never reaches the injection site.
    return Preconditions.checkNotNull(module.provideFriendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
