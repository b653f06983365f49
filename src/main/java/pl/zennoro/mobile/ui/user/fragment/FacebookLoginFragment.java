/*
 * A preference screen whose one clickable entry, pref_key_facebook_connect, posts a Facebook
 * sign-in request with three permissions onto the Otto event bus. The Bus and TokenStore fields
 * are filled by injectComponent through a newly built DaggerUserComponent. The screen's XML comes
 * from getLayoutId. onCreateView installs the click listener before delegating to the base class.
 * Any listener that receives the posted FacebookSignIn event reacts to the request from then on.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.social.FacebookSignIn;
import pl.zennoro.mobile.ui.support.BasePreferenceFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.ez.myFitnessPlace.R;

public class FacebookLoginFragment extends BasePreferenceFragment {

    @Inject
    TokenStore facebookManager;

    @Inject
    Bus eventBus;

    /**
     * The key must exist in the loaded preference XML. Otherwise findPreference returns null and
     * the listener call throws a NullPointerException.
     */
    private void setupFacebookConnectPreference() {
        Preference pref = findPreference("pref_key_facebook_connect");
        pref.setOnPreferenceClickListener(preference -> {
            // Arrays.asList gives a fixed-size list, so receivers of the event cannot add or
            // remove permissions from it.
            List<String> permissionNeeds = Arrays.asList("email", "public_profile", "user_friends");
            // FacebookActivity connects the session it receives to the member's account.
            eventBus.post(FacebookSignIn.logIn(permissionNeeds));

            // Returning false reports the click as not handled, so the preference's own default
            // handling can still run after the event is posted.
            return false;
        });
    }

    /**
     * The argument bundle is empty and nothing reads it back; it exists only so setArguments has
     * been called.
     */
    public static FacebookLoginFragment newInstance() {

        Bundle args = new Bundle();

        FacebookLoginFragment fragment = new FacebookLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This is an XML preference resource identifier, not a view layout.
        return R.xml.facebook_login;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener is set up before super.onCreateView, so the preference must already be reachable here.
        setupFacebookConnectPreference();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        // Each call builds a new user component on top of the app component and fills both @Inject
        // fields. eventBus must be set before any click reaches the listener.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectFacebookLoginFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
