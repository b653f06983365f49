package pl.zennoro.mobile.session;

import android.content.Context;

import c.h_2;
import c.i_2;

import e.b.f_2;

/**
 * Each provide method returns a new object on every call. It binds the interfaces to the Shared
 * implementations.
 */
@h_2
public class StorageModule {
    @i_2
    @f_2
    ClubStorage provideClubStorage(Context context) {
        return new SharedClubStorage(context);
    }

    @i_2
    @f_2
    AccountStorage provideAccountStorage(Context context) {
        return new SharedAccountStorage(context);
    }
}
