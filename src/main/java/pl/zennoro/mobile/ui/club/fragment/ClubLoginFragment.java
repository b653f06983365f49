/*
 * Club login form. onSubmit sends the email and password as Basic auth, with the agreement flags,
 * for the selected club. On success, onLoggedIn builds and saves a member profile for that club,
 * and then fetchMemberInfo adds the email and club ids, saves the profile again and posts
 * ClubLoginDoneEvent. The selectedClub field is set in onSubmit and read in fetchMemberInfo, so
 * the member-info step only works after a submit. Cancel posts a FragmentEntry for the register
 * fragment with the same club, and every start posts the client-zone title.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.LoginDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.requests.AgreementRequest;
import pl.zennoro.mobile.requests.LoginRequest;
import pl.zennoro.mobile.responses.LoginResponse;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.event.ClubLoginDoneEvent;
import pl.zennoro.mobile.ui.club.event.ClubTitleEvent;
import pl.zennoro.mobile.ui.dialog.BasicAuthUtils;
import pl.zennoro.mobile.ui.dialog.IntentUtils;
import pl.zennoro.mobile.ui.support.FragmentEntry;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.view.LoginForm;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.squareup.otto.Bus;
import com.orhanobut.hawk.Hawk;

public class ClubLoginFragment extends SubscriptionFragment implements LoginForm.LoginFormListener {

    /**
     * Argument key under which newInstance stores the club this form logs into.
     */
    private static final String SELECTED_CLUB = "selected_club";

    /**
     * Hawk key. When absent, it reads as true (first login). It is set to false after any
     * successful login and sent with the agreement request.
     */
    private static final String INITIAL_LOGIN = "initial_login";

    @Inject
    AccountStorage accountStorage;

    @Inject
    Bus bus;

    @Inject
    UserApi userApi;

    @BindView(R.id.view_form)
    LoginForm formView;

    /**
     * Loaded from the arguments on each submit; it stays null until the first submit.
     */
    SelectedClub selectedClub;

    /**
     * The club travels in the arguments bundle, so it is still there when the fragment is
     * re-created.
     */
    public static ClubLoginFragment newInstance(SelectedClub selectedClub) {
        Bundle b = new Bundle();
        b.putParcelable(SELECTED_CLUB, selectedClub);

        ClubLoginFragment fragment = new ClubLoginFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Runs on the main thread after a successful login; loginDto is not read here. The
     * initial-login flag is cleared first, so later submits send false even if the member-info
     * request then fails.
     */
    private void onLoggedIn(SelectedClub selectedClub, LoginDto loginDto, LoginResponse loginResponse) {
        Hawk.put(INITIAL_LOGIN, false);
        MemberProfile memberProfile = new MemberProfile(
                loginResponse.name, loginResponse.surname, loginResponse.phone,
                loginResponse.profilePhotoUrl, loginResponse.tokens, loginResponse.appToken);
        memberProfile.selectClub(selectedClub);
        accountStorage.saveAccount(memberProfile);

        fetchMemberInfo(memberProfile);
    }

    private void fetchMemberInfo(MemberProfile memberProfile) {
        // Uses the selectedClub field set in onSubmit, and the user token stored for that
        // club's id.
        LoginRequest loginRequest = new LoginRequest(
                memberProfile.getUserTokenByCompanyId(selectedClub.clubId), selectedClub.clubId);
        // The request runs on an io thread and the result arrives on the main thread. The same
        // profile object gets the extra fields and is saved a second time. The progress shown in
        // onSubmit stays up through both requests and is dismissed only in this success branch.
        subscription = userApi.getMemberInfo(selectedClub.clubId, loginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(memberInfo -> {
                    memberProfile.setEmail(memberInfo.email);
                    memberProfile.setClubIds(memberInfo.clubIds);
                    accountStorage.saveAccount(memberProfile);

                    bus.post(new ClubLoginDoneEvent());
                    dismissProgress();
                }, throwable -> {
                    // On failure the account keeps the login-time profile, no ClubLoginDoneEvent
                    // is posted, and the error is shown.
                    showError(throwable);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_login;
    }

    @Override
    public void onCancelClicked() {
        // Reads the club from the arguments, not from the field, because the field is only set
        // once a submit has happened.
        SelectedClub selectedClub = getArguments().getParcelable(SELECTED_CLUB);
        bus.post(new FragmentEntry(ClubRegisterFragment.newInstance(selectedClub), true));
    }

    @Override
    public void onForgotPasswordClicked() {
    }

    @Override
    public void onLinkClicked(String url) {
        // Opening the link is left to IntentUtils with the current activity.
        IntentUtils.openUrl(getActivity(), url);
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        DaggerClubComponent.builder().applicationComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void onSubmit(@NonNull LoginDto loginDto) {
        showProgress(getString(R.string.common_progress_login_to_club));

        selectedClub = getArguments().getParcelable(SELECTED_CLUB);

        AgreementRequest agreementRequest = new AgreementRequest(
                loginDto.agreementMarketing, loginDto.agreementDataProcessing, Hawk.get(INITIAL_LOGIN, true));

        // The email and password are sent only as the Basic auth value. The club id from the
        // arguments and the agreement flags travel alongside it.
        subscription = userApi.login(
                BasicAuthUtils.buildBasicAuth(loginDto.email, loginDto.password),
                selectedClub.clubId, agreementRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loginResponse -> {
                    onLoggedIn(selectedClub, loginDto, loginResponse);
                }, throwable -> {
                    showError(throwable);
                });
    }

    @Override
    protected void initViews(@NonNull View view) {
        // From here on, the form reports submit, cancel, forgot-password and link clicks to this
        // fragment.
        formView.setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every onStart call; the register screen posts its own title the same way.
        bus.post(new ClubTitleEvent(getString(R.string.club_client_zone)));
    }
}
