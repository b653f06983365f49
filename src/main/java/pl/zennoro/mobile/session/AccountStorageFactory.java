package pl.zennoro.mobile.session;

import android.content.Context;

import c.l.g_2;
import c.l.o;

import e.b.c_2;

/**
 * Like ClubStorageFactory: each get() calls provideAccountStorage on the module again. The result
 * goes through o.a with the non-null message before being returned.
 */
public final class AccountStorageFactory implements g_2<AccountStorage> {
  private final StorageModule module;

  private final c_2<Context> contextProvider;

  public AccountStorageFactory(StorageModule module, c_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountStorage get() {
    return provideAccountStorage(module, contextProvider.get());
  }

  public static AccountStorageFactory create(StorageModule module,
      c_2<Context> contextProvider) {
    return new AccountStorageFactory(module, contextProvider);
  }

  public static AccountStorage provideAccountStorage(StorageModule module, Context context) {
    return o.a(module.provideAccountStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
