package pl.zennoro.mobile.session;

import android.content.Context;

import c.l.g_2;

import e.b.c_2;

/**
 * Each get() builds a new SharedAccountStorage from the provider's current Context. newInstance
 * builds one without a provider.
 */
public final class SharedAccountStorageFactory implements g_2<SharedAccountStorage> {
  private final c_2<Context> contextProvider;

  public SharedAccountStorageFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedAccountStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SharedAccountStorageFactory create(c_2<Context> contextProvider) {
    return new SharedAccountStorageFactory(contextProvider);
  }

  public static SharedAccountStorage newInstance(Context context) {
    return new SharedAccountStorage(context);
  }
}
