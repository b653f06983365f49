/*
 * Routes app start-up to the first real screen. It injects the account storage, picks a target
 * from the stored account, starts it, then finishes so it leaves the back stack. Injection must
 * come before resolveStartIntent, which reads session.
 */
package pl.zennoro.mobile.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.home.HomeActivity;
import javax.inject.Inject;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Only a stored profile with a selected account opens home; every other case leads to the club
     * list. If hasAccount reports an account but the profile is null, the stored account is
     * cleared first.
     */
    @NonNull
    private Intent resolveStartIntent() {
        Intent intent;
        if (!session.hasAccount()) {
            intent = new Intent(this, ClubListActivity.class);
        } else {
            MemberProfile accountProfile = session.getAccount();
            if (accountProfile == null)
                session.clearAccount();
            intent = accountProfile != null && accountProfile.hasSelectedAccount()
                    ? new Intent(this, HomeActivity.class)
                    : new Intent(this, ClubListActivity.class);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().getAppComponent().inject(this);
        startActivity(resolveStartIntent());
        finish();
    }

    @Inject
    AccountStorage session;
}
