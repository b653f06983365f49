/*
 * Supplies Retrofit to Dagger by fetching the OkHttpClient from clientProvider and passing it to
 * NetworkModule.provideRetrofit. The static provideRetrofit rejects a null result with a
 * NullPointerException, so get either returns a built Retrofit or throws.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  /**
   * Usable without a factory instance when a client is already at hand.
   */
  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(module.provideRetrofit(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
