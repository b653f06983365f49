/*
 * Builds the ClubApi for Dagger: get pulls a Retrofit from retrofitProvider and passes it with the
 * module to provideClubApi, which calls NetworkModule.provideClubApi and rejects a null result
 * with a NullPointerException.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;

import retrofit2.Retrofit;

public final class ClubApiFactory implements Factory<ClubApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ClubApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubApi get() {
    return provideClubApi(module, retrofitProvider.get());
  }

  /**
   * Only wraps its arguments; nothing is resolved until get is called.
   */
  public static ClubApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ClubApiFactory(module, retrofitProvider);
  }

  public static ClubApi provideClubApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideClubApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
