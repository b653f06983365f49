/*
 * A preference screen with two entries: disconnect and invite. Disconnect shows a progress dialog,
 * removes the local token, and sends a disconnect request to UserApi keyed by the selected club's
 * companyId. It then opens SocialNetworksActivity on success or shows an error dialog on failure.
 * Invite opens FacebookInviteActivity. The request's subscription is kept in the inherited
 * subscription field. All four stores and the API are injected through injectComponent.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.requests.SocialLoginRequest;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.activities.activity.FacebookInviteActivity;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.support.SubscriptionPreferenceFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.activity.SocialNetworksActivity;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FacebookSettingsFragment extends SubscriptionPreferenceFragment {

    @Inject
    TokenStore facebookManager;

    @Inject
    UserApi facebookApi;

    @Inject
    ClubStorage clubStorage;

    @Inject
    AccountStorage sessionManager;

    /**
     * Both keys must be present in the XML loaded for this screen, or findPreference yields null
     * and the listener setup throws.
     */
    private void setupPreferenceListeners() {

        Preference disconnect = findPreference("pref_key_facebook_disconnect");
        Preference invite = findPreference("pref_key_facebook_invite");

        disconnect.setOnPreferenceClickListener(preference -> {
            // Progress is shown before the request starts so that it covers the whole network
            // call. Both subscribe callbacks dismiss it.
            showProgress(getActivity().getString(R.string.common_progress_facebook_disconnect));
            // Returning false below leaves the click unmarked as handled, so default preference
            // handling may follow.
            disconnectFacebook();
            return false;
        });

        invite.setOnPreferenceClickListener(preference -> {

            FacebookInviteActivity.start(getActivity());

            return false;
        });
    }

    private void disconnectFacebook() {
        // The local token is removed first, whatever the outcome of the server call.
        facebookManager.removeToken();

        // getAccount() must not return null here, or building the request throws before any
        // network call is made.
        SocialLoginRequest socialLoginRequest = new SocialLoginRequest(sessionManager.getAccount().getAppToken(), 0);
        // The request is kept in subscription. On success, progress is dismissed and
        // SocialNetworksActivity is started; on failure it is dismissed and the error shown.
        subscription = facebookApi.disconnectAccount(clubStorage.getClub().companyId, socialLoginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(breadcrumbListResponse -> {
                    dismissProgress();
                    SocialNetworksActivity.start(getActivity());

                }, throwable -> {
                    dismissProgress();
                    // ErrorMessages turns the throwable into a string resource id, which getString
                    // resolves for the dialog text.
                    DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(throwable))).show();
                });
    }

    /**
     * The empty bundle is never read back.
     */
    public static FacebookSettingsFragment newInstance() {

        Bundle args = new Bundle();

        FacebookSettingsFragment fragment = new FacebookSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.xml.facebook_settings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before super.onCreateView, so the preferences must already be
        // findable at this point.
        setupPreferenceListeners();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        // Builds a new user component and fills facebookManager, facebookApi, clubStorage and
        // sessionManager. disconnectFacebook depends on all four.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectFacebookSettingsFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
