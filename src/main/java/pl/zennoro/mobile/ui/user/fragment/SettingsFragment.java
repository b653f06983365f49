/*
 * Settings screen that wires three preference rows to open other activities, and removes the
 * settings category for users without an account. newInstance stores the selected club in the
 * arguments. onCreate reads the club back and attaches click listeners that start the
 * change-password, social-networks and notification-settings activities. It then calls
 * hideSettingsCategory. Only the change-password row passes the club on. accountStorage is filled
 * by injectComponent through the user component, and it has to be set before onCreate reaches
 * hideSettingsCategory.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import javax.inject.Inject;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.support.BasePreferenceFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationsSettingsActivity;
import pl.zennoro.mobile.ui.user.activity.SocialNetworksActivity;
import pl.ez.myFitnessPlace.R;

public class SettingsFragment extends BasePreferenceFragment {

    /**
     * Argument key that newInstance writes and onCreate reads; the two sides must use the same
     * key.
     */
    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    private static final String PREF_KEY_CHANGE_PASSWORD = "pref_key_change_password";

    private static final String PREF_KEY_SOCIAL_NETWORKS = "pref_key_social_networks";

    private static final String PREF_KEY_NOTIFICATIONS = "pref_key_notifications";

    /**
     * Read from the arguments in onCreate and handed to ChangePasswordActivity. It is null when
     * newInstance was given a null club.
     */
    private SelectedClub selectedClub;

    @Inject
    AccountStorage accountStorage;

    public static SettingsFragment newInstance(SelectedClub club) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SELECTED_CLUB, club);

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.xml.preferences;
    }

    private void setupChangePasswordPreference() {
        Preference p = findPreference(PREF_KEY_CHANGE_PASSWORD);
        // Returning false reports the click as not consumed, so the preference's own click
        // handling still runs after the activity has been started.
        p.setOnPreferenceClickListener(preference -> {
            ChangePasswordActivity.start(getActivity(), selectedClub);
            return false;
        });
    }

    // Removes the settings category when there is no account
    protected void hideSettingsCategory() {
        PreferenceGroup preferences = getPreferenceScreen();
        PreferenceCategory category = (PreferenceCategory) findPreference("pref_key_settings");
        // accountStorage must already be injected when this runs.
        if (!accountStorage.hasAccount()) {
            // Removing a category drops the category and every preference inside it from the
            // screen together.
            preferences.removePreference(category);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectSettingsFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the listeners are set up because the change-password listener passes this
        // club along.
        selectedClub = getArguments().getParcelable(EXTRA_SELECTED_CLUB);
        setupChangePasswordPreference();
        findPreference(PREF_KEY_SOCIAL_NETWORKS).setOnPreferenceClickListener(preference -> {
            SocialNetworksActivity.start(getActivity());
            return false;
        });
        findPreference(PREF_KEY_NOTIFICATIONS).setOnPreferenceClickListener(preference -> {
            NotificationsSettingsActivity.start(getActivity());
            return false;
        });
        // Runs last in onCreate, after injection, which is what lets it query accountStorage.
        hideSettingsCategory();
    }
}
