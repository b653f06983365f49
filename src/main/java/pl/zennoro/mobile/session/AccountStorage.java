/*
 * Contract for persisting one MemberProfile: save, read, clear, a presence check and an
 * active-account check.
 */
package pl.zennoro.mobile.session;

import androidx.annotation.Nullable;

import pl.zennoro.mobile.account.MemberProfile;

public interface AccountStorage {
    boolean hasAccount();

    boolean saveAccount(MemberProfile payload);

    @Nullable
    MemberProfile getAccount();

    boolean clearAccount();

    boolean isAccountActive();
}
