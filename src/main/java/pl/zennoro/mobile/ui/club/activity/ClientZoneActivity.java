/*
 * Hosts the club login or registration screen for one selected club. The screen is picked by a
 * mode extra that the three static launchers set. onCreate injects dependencies, reads the club
 * and mode from the intent, fills the toolbar and info panel, then adds a login or register
 * fragment. Fragments steer it by posting title and fragment events, which it handles as Otto
 * subscribers. A login-done event optionally selects a pending class in the shared timetable,
 * marks the timetable active, returns RESULT_OK and finishes.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.event.ClubLoginDoneEvent;
import pl.zennoro.mobile.ui.club.event.ClubTitleEvent;
import pl.zennoro.mobile.ui.club.fragment.ClubLoginFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubRegisterFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.support.FragmentEntry;
import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;
import javax.inject.Inject;

public class ClientZoneActivity extends FragmentContainerActivity {

    /**
     * Request code for the login launches that expect a result; callers match it in their own
     * onActivityResult.
     */
    public static final int REQUEST_LOGIN = 2;
    public static final String EXTRA_CLASSES_TO_REGISTER_ID = "extra_classes_to_register_id";
    /**
     * Sentinel for "no class registration pending", also used as the default when the extra is
     * absent.
     */
    public static final int NO_CLASS_ID = -1;

    private static final String EXTRA_MODE = "extra_mode";
    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    /**
     * Values stored under EXTRA_MODE; 0 means no mode, and onCreate then adds no fragment.
     */
    private static final int MODE_REGISTER = 1;
    private static final int MODE_LOGIN = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_info_panel)
    InfoPanel infoPanel;

    @Inject
    AccountStorage session;

    /**
     * Stays NO_CLASS_ID unless startForClassRegistration supplied an id; it is read in onCreate.
     */
    private int classesToRegisterId = NO_CLASS_ID;
    private SelectedClub selectedClub;

    public static void start(Activity activity, SelectedClub club) {
        activity.startActivityForResult(createIntent(activity, MODE_LOGIN, club), REQUEST_LOGIN);
    }

    /**
     * Same login flow as start, plus a class id that onUserLoggedIn passes to the shared timetable
     * after login.
     */
    public static void startForClassRegistration(Activity activity, SelectedClub club, int classToRegisterId) {
        final Intent i = createIntent(activity, MODE_LOGIN, club);
        i.putExtra(EXTRA_CLASSES_TO_REGISTER_ID, classToRegisterId);
        activity.startActivityForResult(i, REQUEST_LOGIN);
    }

    /**
     * Started without a result, so the caller is not told when registration ends.
     */
    public static void startRegister(Activity activity, SelectedClub club) {
        activity.startActivity(createIntent(activity, MODE_REGISTER, club));
    }

    private static Intent createIntent(Context context, int mode, SelectedClub club) {
        final Intent intent = new Intent(context, ClientZoneActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_SELECTED_CLUB, club);
        return intent;
    }

    /**
     * Needs selectedClub set first; the club's city field is the value handed to Glide for the
     * panel icon.
     */
    private void setupInfoPanel() {
        infoPanel.setTitle(selectedClub.name);
        infoPanel.setSubtitle(selectedClub.address);
        Glide.with(this)
                .load(selectedClub.city)
                .into(infoPanel.getIcon());
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code of 1 with RESULT_OK closes this screen; every other result goes to the
        // superclass.
        if (requestCode == MODE_REGISTER && resultCode == RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before anything can read session.
        DaggerClubComponent.builder()
                .applicationComponent(AppController.getInstance().getAppComponent())
                .build().inject(this);

        setupToolbar();

        // The club must be read before setupInfoPanel and the fragment factories, which both use
        // it.
        selectedClub = getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);
        setupInfoPanel();

        // Example: start passes MODE_LOGIN (2) and gets ClubLoginFragment; startRegister passes
        // MODE_REGISTER (1) and gets ClubRegisterFragment; a missing extra reads as 0 and adds
        // nothing.
        int mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        if (mode != 0) {
            addFragment(mode == MODE_LOGIN
                    ? ClubLoginFragment.newInstance(selectedClub)
                    : ClubRegisterFragment.newInstance(selectedClub));
        }

        classesToRegisterId = getIntent().getIntExtra(EXTRA_CLASSES_TO_REGISTER_ID, NO_CLASS_ID);
    }

    /**
     * Otto handler that lets fragments set the action bar title.
     */
    @Subscribe
    public void onSetActivityTitleEvent(ClubTitleEvent event) {
        getSupportActionBar().setTitle(event.title);
    }

    /**
     * Otto handler that swaps the shown fragment, with the event saying whether to keep the old
     * one on the back stack.
     */
    @Subscribe
    public void onShowFragmentEvent(FragmentEntry event) {
        replaceFragment(event.fragment, event.addToBackStack);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity, outside any view that consumed it, hides the soft
        // keyboard of the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            DialogUtils.hideKeyboard(this, getCurrentFocus());
        }
        return super.onTouchEvent(event);
    }

    @Subscribe
    public void onUserLoggedIn(ClubLoginDoneEvent event) {
        // The timetable gets a selected id only when a class was pending, but it is made active
        // after every login.
        if (classesToRegisterId != NO_CLASS_ID) {
            SharedTimetable.getInstance().setSelectedId(classesToRegisterId);
        }
        SharedTimetable.getInstance().setActive(true);
        // RESULT_OK tells the launcher, under REQUEST_LOGIN, that login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return pl.ez.myFitnessPlace.R.layout.activity_client_zone;
    }
}
