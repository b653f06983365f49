/*
 * Dagger factory that builds a fresh SharedAccountStorage through its package-private @Inject
 * constructor on every get(); nothing is cached here.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedAccountStorageFactory implements Factory<SharedAccountStorage> {
  private final Provider<Context> contextProvider;

  public SharedAccountStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedAccountStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SharedAccountStorageFactory create(Provider<Context> contextProvider) {
    return new SharedAccountStorageFactory(contextProvider);
  }

  /**
   * Each call runs the constructor, which initialises Hawk again.
   */
  public static SharedAccountStorage newInstance(Context context) {
    return new SharedAccountStorage(context);
  }
}
