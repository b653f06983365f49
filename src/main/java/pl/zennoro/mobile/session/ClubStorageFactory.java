package pl.zennoro.mobile.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() runs the module method again each time, so each call yields a new ClubStorage. The result
 * goes through Preconditions.checkNotNull with the non-null message.
 */
public final class ClubStorageFactory implements Factory<ClubStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public ClubStorageFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubStorage get() {
    return provideClubStorage(module, contextProvider.get());
  }

  public static ClubStorage provideClubStorage(StorageModule module, Context context) {
    return Preconditions.checkNotNull(module.provideClubStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClubStorageFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new ClubStorageFactory(module, contextProvider);
  }
}
