package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pl.zennoro.mobile.data.service.FriendApi;

import retrofit2.Retrofit;

public final class ClubApiFactory implements Factory<FriendApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ClubApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendApi get() {
    // Produces FriendApi. Each get() asks the provider for Retrofit again and calls the module
    // afresh; nothing is cached here.
    return provideClubApi(module, retrofitProvider.get());
  }

  public static ClubApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ClubApiFactory(module, retrofitProvider);
  }

  public static FriendApi provideClubApi(NetworkModule module, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideClubApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
