/*
 * Contract for persisting the current ClubInfo, plus deprecated methods that keep a LegacyClubInfo
 * separately; the reads may return null.
 */
package pl.zennoro.mobile.session;

import androidx.annotation.Nullable;

import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.LegacyClubInfo;

public interface ClubStorage {
    boolean clearClub();

    boolean saveClub(ClubInfo payload);

    @Deprecated
    boolean saveExtendedClub(LegacyClubInfo payload);

    @Nullable
    ClubInfo getClub();

    @Deprecated
    @Nullable
    LegacyClubInfo getExtendedClub();
}
