package pl.zennoro.mobile.session;

import android.content.Context;

import androidx.annotation.i0;

import b.e.a.k;
import b.e.a.l;
import b.e.a.o;

import com.crashlytics.android.b_2;

import e.b.a_2;

import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.LegacyClubInfo;

/**
 * The club and the extended club are kept under separate keys, so clearClub leaves the extended
 * entry in place.
 */
public class SharedClubStorage implements ClubStorage {
    private static final String KEY_CLUB = "key_club";
    private static final String KEY_EXTENDED_CLUB = "key_extended_club";

    @a_2
    SharedClubStorage(Context context) {
        k.a(context).a(l.e_2.NO_ENCRYPTION).a(o.NONE).a();
    }

    // Removes the stored club entry.
    @Override
    public boolean clearClub() {
        return k.d(KEY_CLUB);
    }

    @Override
    public boolean saveClub(ClubInfo payload) {
        return k.c(KEY_CLUB, payload);
    }

    @Override
    public boolean saveExtendedClub(LegacyClubInfo payload) {
        return k.c(KEY_EXTENDED_CLUB, payload);
    }

    @i0
    @Override
    public ClubInfo getClub() {
        // Any failure while reading is reported through b_2 and treated as no club. The entry
        // stays, so the same failure repeats on later reads.
        try {
            return k.b(KEY_CLUB);
        } catch (Exception e) {
            b_2.a(e);
            return null;
        }
    }

    @i0
    @Override
    public LegacyClubInfo getExtendedClub() {
        try {
            return k.b(KEY_EXTENDED_CLUB);
        } catch (Exception e) {
            b_2.a(e);
            return null;
        }
    }
}
