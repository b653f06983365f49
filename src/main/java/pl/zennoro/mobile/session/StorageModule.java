/*
 * Dagger module that binds ClubStorage and AccountStorage to their Hawk-backed implementations;
 * @Singleton makes a Singleton-scoped component reuse one instance of each.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StorageModule {
    @Provides
    @Singleton
    ClubStorage provideClubStorage(Context context) {
        return new SharedClubStorage(context);
    }

    @Provides
    @Singleton
    AccountStorage provideAccountStorage(Context context) {
        return new SharedAccountStorage(context);
    }
}
