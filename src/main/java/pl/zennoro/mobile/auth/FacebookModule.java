/*
 * Dagger module that supplies one shared TokenStore, backed by FacebookTokenStore.
 */
package pl.zennoro.mobile.auth;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FacebookModule {
  @Provides
  @Singleton
  TokenStore provideTokenStore()
  {
    return new FacebookTokenStore();
  }
}
