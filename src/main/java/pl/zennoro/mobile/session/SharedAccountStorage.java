/*
 * AccountStorage kept in Hawk under a single key and stored without encryption. getAccount deletes
 * the entry when the read gives null or throws, so a broken record is removed at the first read
 * and later calls find no account. isAccountActive builds on hasAccount and getAccount.
 */
package pl.zennoro.mobile.session;

import android.content.Context;

import androidx.annotation.Nullable;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import pl.zennoro.mobile.account.MemberProfile;

public class SharedAccountStorage implements AccountStorage {
    private static final String KEY_ACCOUNT = "key_account";

    @Inject
    SharedAccountStorage(Context context) {
        // Hawk is a process-wide store, so this init and the one in SharedClubStorage set up the
        // same store.
        Hawk.init(context).setEncryption(new NoEncryption()).build();
    }

    @Override
    public boolean hasAccount() {
        return Hawk.contains(KEY_ACCOUNT);
    }

    @Override
    public boolean saveAccount(MemberProfile payload) {
        return Hawk.put(KEY_ACCOUNT, payload);
    }

    @Nullable
    @Override
    public MemberProfile getAccount() {
        if (!Hawk.contains(KEY_ACCOUNT)) {
            return null;
        }
        try {
            MemberProfile profile = Hawk.get(KEY_ACCOUNT);

            // Removing a null entry makes hasAccount return false afterwards.
            if (profile == null) {
                clearAccount();
            }

            return profile;
        } catch (Exception e) {
            Crashlytics.logException(e);
            clearAccount();
            return null;
        }
    }

    @Override
    public boolean clearAccount() {
        return Hawk.delete(KEY_ACCOUNT);
    }

    @Override
    public boolean isAccountActive() {
        if (!hasAccount()) {
            return false;
        }
        MemberProfile profile = getAccount();
        if (profile != null) {
            // Active means the stored profile reports a selected account.
            return profile.hasSelectedAccount();
        }
        return false;
    }
}
