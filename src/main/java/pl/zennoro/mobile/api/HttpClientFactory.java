/*
 * Gives Dagger the OkHttpClient by passing the current Locale and AccountStorage to
 * NetworkModule.provideHttpClient. Each get call reads both providers first and then delegates; a
 * null client from the module raises a NullPointerException instead of being returned.
 */
package pl.zennoro.mobile.api;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.zennoro.mobile.session.AccountStorage;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Locale> localeProvider;
  private final Provider<AccountStorage> settingsProvider;

  public HttpClientFactory(NetworkModule module, Provider<Locale> localeProvider,
      Provider<AccountStorage> settingsProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read before the module runs, so a failure in either means no client is
    // built.
    return provideHttpClient(module, localeProvider.get(), settingsProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module, Provider<Locale> localeProvider,
      Provider<AccountStorage> settingsProvider) {
    return new HttpClientFactory(module, localeProvider, settingsProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule module, Locale locale,
      AccountStorage settings) {
    return Preconditions.checkNotNull(module.provideHttpClient(locale, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
