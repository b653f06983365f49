/*
 * ClubStorage kept in Hawk without encryption, with the current club and the legacy club under two
 * separate keys. Unlike SharedAccountStorage, a failed read is logged to Crashlytics and returns
 * null but never deletes the stored entry.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import androidx.annotation.Nullable;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.LegacyClubInfo;

public class SharedClubStorage implements ClubStorage {
    private static final String KEY_CLUB = "key_club";
    private static final String KEY_EXTENDED_CLUB = "key_extended_club";

    @Inject
    SharedClubStorage(Context context) {
        // Same Hawk setup as SharedAccountStorage; both use one process-wide store.
        Hawk.init(context).setEncryption(new NoEncryption()).build();
    }

    // Removes the stored club entry.
    @Override
    public boolean clearClub() {
        return Hawk.delete(KEY_CLUB);
    }

    @Override
    public boolean saveClub(ClubInfo payload) {
        return Hawk.put(KEY_CLUB, payload);
    }

    @Override
    public boolean saveExtendedClub(LegacyClubInfo payload) {
        // The legacy club sits under its own key, so clearClub leaves it in place.
        return Hawk.put(KEY_EXTENDED_CLUB, payload);
    }

    @Nullable
    @Override
    public ClubInfo getClub() {
        // Any failure while reading is reported through Crashlytics and treated as no club. The entry
        // stays, so the same failure repeats on later reads.
        try {
            return Hawk.get(KEY_CLUB);
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }
    }

    @Nullable
    @Override
    public LegacyClubInfo getExtendedClub() {
        // Handles failures the same way getClub does: it logs the error, returns null and keeps
        // the entry.
        try {
            return Hawk.get(KEY_EXTENDED_CLUB);
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }
    }
}
