/*
 * Dagger factory that produces the TokenStore by calling FacebookModule.provideTokenStore.
 */
package pl.zennoro.mobile.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModuleProvideFactory implements Factory<TokenStore> {
  private final FacebookModule module;

  public FacebookModuleProvideFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public TokenStore get() {
    return provideTokenStore(module);
  }

  public static FacebookModuleProvideFactory create(FacebookModule module) {
    return new FacebookModuleProvideFactory(module);
  }

  /** Proxies {@link FacebookModule#provideTokenStore()}. */
  public static TokenStore provideTokenStore(FacebookModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so get() never hands out a null TokenStore.
    return Preconditions.checkNotNull(
        instance.provideTokenStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
