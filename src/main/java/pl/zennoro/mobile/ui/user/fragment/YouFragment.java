/*
 * The member's own screen. It shows the stored name and a profile image, plus buttons for login or
 * logout, changing club, settings and profile, and a notifications menu entry. The SelectedClub
 * arrives as a parcelable argument and is forwarded to the client-zone, profile and settings
 * activities. Logout calls userApi.logout for the selected account's companyId. On success, that
 * account is removed locally and the club list opens. On failure, showError removes it too and
 * then shows a dialog. Between onStart and onStop the fragment is registered on the Otto bus, and
 * it posts SearchClassesState(false) on every start.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.activity.NotificationsActivity;
import pl.zennoro.mobile.ui.user.activity.ProfileActivity;
import pl.zennoro.mobile.ui.user.activity.SettingsActivity;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import rx.android.schedulers.AndroidSchedulers;

@Deprecated
public class YouFragment extends SubscriptionFragment {

    /**
     * Shared by newInstance, which writes the argument, and onCreate, which reads it.
     */
    private static final String selectedClubKey = "selected_club";

    @BindView(R.id.btn_change_club)
    Button changeClubBtn;

    @BindView(R.id.btn_settings)
    Button settingsBtn;

    @BindView(R.id.btn_login)
    Button loginBtn;

    @BindView(R.id.btn_profile)
    Button profileBtn;

    @BindView(R.id.tv_user_name)
    TextView userNameTv;

    @BindView(R.id.tv_not_logged_in)
    TextView notLoggedInTv;

    @BindView(R.id.iv_profile)
    ImageView profileIv;

    @BindView(R.id.profile_layout)
    LinearLayout profileLayout;

    @Inject
    Bus eventBus;

    @Inject
    UserApi userApi;

    @Inject
    AccountStorage sessionManager;

    /**
     * Read from the arguments in onCreate. It is null if newInstance was given null.
     */
    private SelectedClub selectedClub;

    /**
     * The local account entry is removed before the club list starts, so the list opens with no
     * selected account.
     */
    private void navigateToClubList() {
        clearClubSession();
        ClubListActivity.start(getActivity());
    }

    private void logoutFromClub() {
        // Needs a stored account with a selected account, or this line throws before the progress
        // dialog is shown.
        int companyId = sessionManager.getAccount().getSelectedAccount().companyId;
        showProgress(getString(R.string.common_progress_logout_from_club));

        // The result is kept in the inherited subscription field. Callbacks are observed on the
        // main thread because they touch views and start activities.
        subscription = userApi.logout(companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    dismissProgress();
                    navigateToClubList();
                }, throwable -> {
                    // The error path runs the overridden showError, which also clears the club
                    // session and dismisses the progress dialog.
                    showError(throwable);
                });
    }

    /**
     * Removes the selected account, clears the selection, then saves the profile if any accounts
     * remain or clears storage otherwise. Example: accounts for companies 3 and 7 with 7 selected
     * leave a saved profile holding only 3 and no selection. With only 7 stored, clearAccount
     * runs. Nothing happens when no account is stored. A stored account must have a selected
     * account, or the companyId lookup throws.
     */
    private void clearClubSession() {

        MemberProfile account = sessionManager.getAccount();
        if (account != null) {
            account.removeAccountByCompanyId(account.getSelectedAccount().companyId);
            account.clearSelection();
            if (account.hasAccounts())
                sessionManager.saveAccount(account);
            else
                sessionManager.clearAccount();
        }
    }

    public static YouFragment newInstance(SelectedClub selectedClub) {

        Bundle args = new Bundle();
        // The club is stored as a Parcelable so it survives fragment recreation together with the
        // arguments.
        args.putParcelable(selectedClubKey, selectedClub);

        YouFragment fragment = new YouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A count of 0 hides the view with GONE. Any other count sets the text and shows it. For
     * example, 5 displays "5". Visibility is written only when it actually changes.
     */
    private void setCountText(TextView tv, int count) {
        if(count == 0) {
            if(tv.getVisibility() != View.GONE)
                tv.setVisibility(View.GONE);
        }
        else {
            tv.setText(String.valueOf(count));
            if(tv.getVisibility() != View.VISIBLE)
                tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_you;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before super.onCreateView, so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home, menu);
    }

    @Override
    protected void showError(Throwable throwable) {
        // Any error handled here clears the local club session first, including failures unrelated
        // to logout.
        clearClubSession();

        dismissProgress();
        FragmentActivity activity = getActivity();
        // The callback can arrive after the fragment has left its activity. A null activity skips
        // the dialog but keeps the session cleared.
        if (activity != null) {
            DialogUtils.buildDialog(activity, getString(ErrorMessages.getErrorMessageResId(throwable))).show();
        }
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .injectYouFragment(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns false even after starting NotificationsActivity, so normal menu processing
        // continues and other handlers still see the item.
        if (item.getItemId() == R.id.action_notifications) {
            NotificationsActivity.start(getActivity());
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null. newInstance guarantees this; a plain constructor would
        // not.
        selectedClub = getArguments().getParcelable(selectedClubKey);
    }

    @OnClick(R.id.btn_change_club)
    public void changeClubButtonClicked(View view) {
        // Unlike navigateToClubList, this opens the club list without clearing the stored account.
        ClubListActivity.start(getActivity());
    }

    @Override
    protected void initViews(@NonNull View view) {
        // The button's label and its click behavior in loginButtonClicked both follow
        // isAccountActive.
        loginBtn.setText(sessionManager.isAccountActive() ? R.string.common_logout : R.string.common_login);
        MemberProfile account = sessionManager.getAccount();
        if (account != null) {
            userNameTv.setText(account.getFullName());
            notLoggedInTv.setVisibility(View.GONE);

            // The city value is passed to Glide as the image source. When it is null or empty,
            // loading is skipped and profileIv keeps its layout content.
            if (account.getCity() != null && !account.getCity().equals("")) {
                Glide.with(getActivity())
                        .load(account.getCity())
                        .into(profileIv);
            }

        } else
            profileLayout.setVisibility(View.GONE);


    }

    @OnClick(R.id.btn_login)
    public void loginButtonClicked(View view) {
        // An active account triggers the API logout. Otherwise the client-zone screen opens with
        // selectedClub, and only if the fragment is still attached.
        if (sessionManager.isAccountActive()) {
            logoutFromClub();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ClientZoneActivity.start(activity, selectedClub);
            }
        }
    }

    @OnClick(R.id.btn_profile)
    public void profileLayoutClicked(View view) {
        // selectedClub is forwarded as given, including null.
        ProfileActivity.start(getActivity(), selectedClub);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so no bus events reach the
        // fragment while it is stopped.
        eventBus.register(this);
        // Posted on every start, after registering, so other subscribers receive the state each
        // time the screen becomes visible.
        eventBus.post(new SearchClassesState(false));
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event arrives during teardown.
        eventBus.unregister(this);
        super.onStop();
    }

    @OnClick(R.id.btn_settings)
    public void settingsButtonClicked(View view) {
        SettingsActivity.start(getActivity(), selectedClub);
    }
}
