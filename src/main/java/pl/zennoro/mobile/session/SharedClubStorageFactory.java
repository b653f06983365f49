package pl.zennoro.mobile.session;

import android.content.Context;

import c.l.g_2;

import e.b.c_2;

/**
 * Every get() asks the provider for a Context again and builds a new SharedClubStorage.
 * newInstance builds one without a provider.
 */
public final class SharedClubStorageFactory implements g_2<SharedClubStorage> {
  private final c_2<Context> contextProvider;

  public SharedClubStorageFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedClubStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SharedClubStorageFactory create(c_2<Context> contextProvider) {
    return new SharedClubStorageFactory(contextProvider);
  }

  public static SharedClubStorage newInstance(Context context) {
    return new SharedClubStorage(context);
  }
}
