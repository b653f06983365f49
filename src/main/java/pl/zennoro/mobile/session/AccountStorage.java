package pl.zennoro.mobile.session;

import androidx.annotation.i0;

import pl.zennoro.mobile.account.MemberProfile;

/**
 * hasAccount only reports that an entry exists. isAccountActive also needs a readable profile with
 * a selected account.
 */
public interface AccountStorage {
    boolean hasAccount();

    boolean saveAccount(MemberProfile payload);

    @i0
    MemberProfile getAccount();

    boolean clearAccount();

    boolean isAccountActive();
}
