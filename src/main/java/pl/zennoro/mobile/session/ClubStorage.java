package pl.zennoro.mobile.session;

import androidx.annotation.i0;

import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.LegacyClubInfo;

/**
 * Getters may return null. The implementation shown returns null when reading throws.
 */
public interface ClubStorage {
    boolean clearClub();

    boolean saveClub(ClubInfo payload);

    @Deprecated
    boolean saveExtendedClub(LegacyClubInfo payload);

    @i0
    ClubInfo getClub();

    @Deprecated
    @i0
    LegacyClubInfo getExtendedClub();
}
