/*
 * Hosts the Facebook screen and links a Facebook session to the member's account. On each resume
 * it adds a settings fragment when the TokenStore holds a token, and a login fragment otherwise.
 * When Otto delivers an AuthSession, it shows a non-cancelable progress dialog and calls
 * UserApi.connectAccount on an io thread with the stored club's company id. On success it saves
 * the session token and starts SocialNetworksActivity; on failure it shows an error message mapped
 * from the throwable. The pending call is unsubscribed in onDestroy.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.squareup.otto.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.social.AuthSession;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.fragment.FacebookLoginFragment;
import pl.zennoro.mobile.ui.user.fragment.FacebookSettingsFragment;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class FacebookActivity extends FragmentContainerActivity {

    public static void start(Context context) {
        final Intent starter = new Intent(context, FacebookActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject TokenStore loginStore;
    @Inject UserApi accountService;
    @Inject ClubStorage sessionStore;

    /**
     * Holds the latest connectAccount call so onDestroy can unsubscribe it; it is null until the
     * first session arrives.
     */
    protected Subscription subscription;
    /**
     * Set by showProgress and dismissed by hideProgress; null before any progress is shown.
     */
    protected MaterialDialog progressDialog;

    protected void cancelSubscription() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    protected void hideProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    private void loadFragment() {
        // The saved token decides which fragment is added; onFacebookSession writes it after a
        // successful connect.
        boolean isLogged = this.loginStore.hasToken();

        if (isLogged) {
            this.addFragment(FacebookSettingsFragment.newInstance());
        } else {
            this.addFragment(FacebookLoginFragment.newInstance());
        }
    }

    protected void showProgress(String message) {
        // Each call replaces the reference, so hideProgress dismisses only the most recent dialog.
        this.progressDialog = DialogUtils.buildNonCancelableDialog(this, message);
        this.progressDialog.show();
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_facebook;
    }

    /**
     * Fills loginStore, accountService and sessionStore; onCreate calls it with the application's
     * component.
     */
    protected void injectComponent(@NonNull AppComponent applicationComponent) {
        DaggerUserComponent.builder()
                .appComponent(applicationComponent)
                .build()
                .injectFacebookActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.toolbar);

        final androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();

        if (ab != null) {
            ab.setTitle("Facebook");
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Injection happens here in onCreate, so loginStore is set before onResume calls
        // loadFragment.
        AppController app = AppController.getInstance();
        this.injectComponent(app.getAppComponent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the connectAccount callbacks from running after the activity is
        // destroyed.
        this.cancelSubscription();
    }

    /**
     * Connects the Facebook session to the member's account in the stored club and keeps its token.
     */
    @Subscribe
    public void onFacebookSession(AuthSession session) {
        this.showProgress(this.getString(R.string.common_progress_facebook_connect));
        this.subscription = this.accountService.connectAccount(this.sessionStore.getClub().companyId, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Progress is hidden in both branches before the result is acted on.
                    this.hideProgress();
                    // The token is saved only after the server accepts the connection, so the next
                    // loadFragment picks the settings fragment.
                    this.loginStore.saveToken(session.token);
                    SocialNetworksActivity.start(this);
                }, error -> {
                    this.hideProgress();
                    // ErrorMessages maps the throwable to a string resource id, which supplies the
                    // dialog text.
                    DialogUtils.buildDialog(this, this.getString(ErrorMessages.getErrorMessageResId(error))).show();
                });
    }

    @Override
    protected void onResume() {
        // loadFragment runs on every resume, so coming back from SocialNetworksActivity re-checks
        // the token.
        this.loadFragment();
        super.onResume();
    }
}
