/*
 * Preference screen whose content comes from the notifications preference XML id returned by
 * getLayoutId; onCreatePreferences adds nothing of its own. injectComponent builds a user
 * component on top of the app component and injects this fragment.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.support.BasePreferenceFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.ez.myFitnessPlace.R;

public class NotificationsPreferencesFragment extends BasePreferenceFragment {

    /**
     * An empty Bundle is still attached, so getArguments() returns a non-null bundle for instances
     * made here.
     */
    public static NotificationsPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsPreferencesFragment fragment = new NotificationsPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.xml.notifications;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        // Builds a fresh component on each call, with the app component as its dependency, and
        // uses it only to inject this fragment.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectNotificationsPreferencesFragment(this);
    }
}
