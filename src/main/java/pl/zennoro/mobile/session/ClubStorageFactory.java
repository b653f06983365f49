package pl.zennoro.mobile.session;

import android.content.Context;

import c.l.g_2;
import c.l.o;

import e.b.c_2;

/**
 * get() runs the module method again each time, so each call yields a new ClubStorage. The result
 * goes through o.a with the non-null message.
 */
public final class ClubStorageFactory implements g_2<ClubStorage> {
  private final StorageModule module;

  private final c_2<Context> contextProvider;

  public ClubStorageFactory(StorageModule module, c_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubStorage get() {
    return provideClubStorage(module, contextProvider.get());
  }

  public static ClubStorage provideClubStorage(StorageModule module, Context context) {
    return o.a(module.provideClubStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClubStorageFactory create(StorageModule module, c_2<Context> contextProvider) {
    return new ClubStorageFactory(module, contextProvider);
  }
}
