/*
 * Dagger factory that hands out an AccountStorage by asking StorageModule on each get(), taking
 * the Context from its Provider at call time.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Like ClubStorageFactory: each get() calls provideAccountStorage on the module again. The result
 * goes through Preconditions.checkNotNull with the non-null message before being returned.
 */
public final class AccountStorageFactory implements Factory<AccountStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public AccountStorageFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountStorage get() {
    // The Context provider is queried on every call, not once at construction.
    return provideAccountStorage(module, contextProvider.get());
  }

  public static AccountStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new AccountStorageFactory(module, contextProvider);
  }

  public static AccountStorage provideAccountStorage(StorageModule module, Context context) {
    // A null from the module makes checkNotNull throw a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(module.provideAccountStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
