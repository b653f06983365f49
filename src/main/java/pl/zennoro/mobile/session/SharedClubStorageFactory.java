/*
 * Dagger factory that constructs a new SharedClubStorage on every get(), taking the Context from
 * its Provider at call time.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedClubStorageFactory implements Factory<SharedClubStorage> {
  private final Provider<Context> contextProvider;

  public SharedClubStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedClubStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SharedClubStorageFactory create(Provider<Context> contextProvider) {
    return new SharedClubStorageFactory(contextProvider);
  }

  /**
   * Each call runs the Hawk initialisation in the constructor again.
   */
  public static SharedClubStorage newInstance(Context context) {
    return new SharedClubStorage(context);
  }
}
