/*
 * Shows one club's details, passed in as a parcelable ClubDetailsDto. The screen has a name label,
 * a header image loader, and buttons to open the class list or to register. onCreate injects the
 * session, binds the buttons, sets a toolbar with a blank title and adds a ClubDetailsFragment for
 * the same club. When an account exists, the class-list button stores the chosen club in it before
 * opening the home screen.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.dto.ClubDetailsDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.fragment.ClubDetailsFragment;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;
import javax.inject.Inject;

/**
 * Displays club details.
 */
@Deprecated
public class ClubDetailsActivity extends FragmentContainerActivity {

    private static final String EXTRA_CLUB = "extra_club";

    @Inject
    AccountStorage session;

    /**
     * club must not be null; onCreate reads it back and uses it without a check.
     */
    public static void start(Context context, @NonNull ClubDetailsDto club) {
        Intent intent = new Intent(context, ClubDetailsActivity.class);
        intent.putExtra(EXTRA_CLUB, club);
        context.startActivity(intent);
    }

    private void bindDetails(final ClubDetailsDto club) {
        Button btnList = findViewById(R.id.btn_class_list);
        Button btnRegister = findViewById(R.id.btn_register);
        ((TextView) findViewById(R.id.club_name)).setText(club.name);

        // One listener serves both buttons and tells them apart by identity, so any view other
        // than btnRegister takes the class-list path. A new SelectedClub is built from the dto's
        // id, name, address and city on every click.
        View.OnClickListener click = v -> {
            SelectedClub selectedClub = new SelectedClub(club.id, club.name, club.address, club.city);
            if (v == btnRegister) {
                ClientZoneActivity.startRegister(this, selectedClub);
            } else {
                // With no saved account nothing is persisted, but the home screen still opens with
                // the chosen club.
                if (session.hasAccount()) {
                    MemberProfile account = session.getAccount();
                    account.selectClub(selectedClub);
                    // The account is read, changed and written back through the session so the
                    // selection is stored.
                    session.saveAccount(account);
                }
                HomeActivity.start(this, selectedClub);
            }
        };

        btnList.setOnClickListener(click);
        btnRegister.setOnClickListener(click);
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // An empty string leaves the action bar with no title text.
        actionBar.setTitle("");
    }

    /**
     * Loads the image at url into the toolbar background view with Glide; no caller of it appears
     * in this class.
     */
    public void loadBackground(String url) {
        ImageView iv = findViewById(R.id.iv_toolbar_bg);
        Glide.with(this)
                .load(url)
                .into(iv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before any click handler can read session.
        DaggerClubComponent.builder()
                .applicationComponent(AppController.getInstance().getAppComponent())
                .build().inject(this);

        final ClubDetailsDto club = getIntent().getParcelableExtra(EXTRA_CLUB);

        bindDetails(club);

        setupToolbar();

        addFragment(ClubDetailsFragment.newInstance(club));
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_details;
    }
}
