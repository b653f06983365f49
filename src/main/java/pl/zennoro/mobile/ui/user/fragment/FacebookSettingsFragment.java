package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import javax.inject.Inject;

import pl.zennoro.mobile.requests.SocialLoginRequest;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.activities.activity.FacebookInviteActivity;
import pl.zennoro.mobile.ui.support.SubscriptionPreferenceFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.activity.SocialNetworksActivity;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

/**
 * Facebook settings screen with two preferences: disconnect and invite.
 */
public class FacebookSettingsFragment extends SubscriptionPreferenceFragment {

    @Inject
    TokenStore facebookManager;

    @Inject
    UserApi facebookApi;

    @Inject
    ClubStorage accountManager;

    @Inject
    AccountStorage sessionManager;

    /**
     * Both keys must exist in R.xml.facebook_settings. Each result is dereferenced right away, so
     * a missing key throws NullPointerException.
     */
    private void setupPreferenceListeners() {

        Preference disconnect = a("pref_key_facebook_disconnect");
        Preference invite = a("pref_key_facebook_invite");

        // Progress is shown before the request starts, and the success branch dismisses it.
        disconnect.a(preference -> {
            showProgress(n().getString(R.string.common_progress_facebook_disconnect));
            disconnectFacebook();
            return false;
        });

        invite.a(preference -> {

            FacebookInviteActivity.start(n());

            return false;
        });
    }

    /**
     * Needs a stored account, for its app token, and a selected club, for companyId. If either is
     * null, the call throws before any request is made.
     */
    private void disconnectFacebook() {
        facebookManager.isTokenValid();

        SocialLoginRequest socialLoginRequest = new SocialLoginRequest(sessionManager.getAccount().getAppToken(), 0);
        // The request is kept in subscription. On success, progress is dismissed and
        // SocialNetworksActivity is started.
        subscription = facebookApi.disconnectAccount(accountManager.getSelectedClub().companyId, socialLoginRequest)
                .a(i.p.e.a_2.b())
                .d(Schedulers.io())
                .b(breadcrumbListResponse -> {
                    dismissProgress();
                    SocialNetworksActivity.start(n());

                }, throwable -> {
                });
    }

    public static FacebookSettingsFragment newInstance() {

        Bundle args = new Bundle();

        FacebookSettingsFragment fragment = new FacebookSettingsFragment();
        fragment.m(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.xml.facebook_settings;
    }

    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupPreferenceListeners();
        return super.a(inflater, container, savedInstanceState);
    }

    @Override
    public void a(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectScheduleFragment(this);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
