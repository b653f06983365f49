package pl.zennoro.mobile.session;

import android.content.Context;

import androidx.annotation.i0;

import b.e.a.k;
import b.e.a.l;
import b.e.a.o;

import com.crashlytics.android.b_2;

import e.b.a_2;

import pl.zennoro.mobile.account.MemberProfile;

public class SharedAccountStorage implements AccountStorage {
    private static final String KEY_ACCOUNT = "key_account";

    @a_2
    SharedAccountStorage(Context context) {
        k.a(context).a(l.e_2.NO_ENCRYPTION).a(o.NONE).a();
    }

    @Override
    public boolean hasAccount() {
        return k.a(KEY_ACCOUNT);
    }

    @Override
    public boolean saveAccount(MemberProfile payload) {
        return k.c(KEY_ACCOUNT, payload);
    }

    @i0
    @Override
    public MemberProfile getAccount() {
        // Returns null early when nothing is stored, without calling clearAccount.
        if (!k.a(KEY_ACCOUNT)) {
            return null;
        }
        try {
            MemberProfile profile = k.b(KEY_ACCOUNT);

            // A stored null value counts as broken, so it is cleared and later hasAccount calls
            // return false.
            if (profile == null) {
                clearAccount();
            }

            return profile;
        } catch (Exception e) {
            b_2.a(e);
            clearAccount();
            return null;
        }
    }

    @Override
    public boolean clearAccount() {
        return k.d(KEY_ACCOUNT);
    }

    /**
     * Returns false in three cases: no entry, an entry that getAccount could not read, or a
     * profile whose hasSelectedAccount is false.
     */
    @Override
    public boolean isAccountActive() {
        if (!hasAccount()) {
            return false;
        }
        MemberProfile profile = getAccount();
        if (profile != null) {
            return profile.hasSelectedAccount();
        }
        return false;
    }
}
