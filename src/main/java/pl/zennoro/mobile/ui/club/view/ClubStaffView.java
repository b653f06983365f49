/*
 * Shows the staff of the stored club in a pull-to-refresh list and opens a detail screen when an
 * entry is tapped. The constructor injects ClubApi and ClubStorage, inflates and binds the layout,
 * sets up the RecyclerView with a StaffAdapter, shows a non-cancelable progress dialog and starts
 * the first load. getStaff() requests the team by the club's companyId; the result fills the
 * adapter, and an error closes the indicators and shows a message dialog. Both the progress dialog
 * and the swipe spinner are closed on every outcome, and detaching from the window cancels the
 * latest request.
 */
package pl.zennoro.mobile.ui.club.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import rx.Subscription;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.StaffMemberDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.PersonInfo;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.DividerItemDecoration;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.StaffAdapter;
import pl.zennoro.mobile.ui.club.activity.StaffActivity;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ClubStaffView extends LinearLayout implements StaffAdapter.OnStaffSelectedListener {

    @BindView(R.id.list_staff)
    RecyclerView listView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    ClubApi staffService;
    @Inject
    ClubStorage clubStorage;

    /**
     * Set only by showProgress(); hideProgress() dismisses whichever dialog was built last.
     */
    protected MaterialDialog progressDialog;
    Context context;
    ClubInfo currentClub;

    private StaffAdapter staffAdapter;
    /**
     * Holds only the most recent request; a refresh replaces it.
     */
    protected Subscription staffSubscription;

    public ClubStaffView(Context context) {
        super(context);

        // Injection must run before init(), which reads clubStorage straight away.
        injectComponent(AppController.getInstance().getAppComponent());
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_club_staff, this);
        ButterKnife.bind(this);

        // currentClub is read once; getStaff() re-reads storage on every call, so a changed club
        // shows up on refresh.
        currentClub = clubStorage.getClub();
        staffAdapter = new StaffAdapter(context, this);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));
        listView.setAdapter(staffAdapter);

        // Each swipe starts a new request through the same path as the first load.
        swipeRefreshLayout.setOnRefreshListener(() -> getStaff());

        showProgress(context.getString(R.string.common_progress_get_staff));
        getStaff();
    }

    /**
     * The message text is chosen by ErrorMessages from the throwable, and both indicators are
     * closed before the dialog appears.
     */
    private void handleError(Throwable throwable) {
        hideProgress();
        setRefreshing(false);
        DialogUtils.buildDialog(context, context.getString(ErrorMessages.getErrorMessageResId(throwable)))
                .show();
    }

    private void getStaff() {
        ClubInfo club = clubStorage.getClub();
        // With no stored club, the dialog shown by init() and the refresh spinner are closed and no
        // request is made.
        if (club == null) {
            hideProgress();
            setRefreshing(false);
            return;
        }

        // In RxJava 1 subscribeOn sets the subscription thread wherever it sits in the chain, so
        // the call runs on the io scheduler while both callbacks arrive on the main thread, where
        // views and the adapter may be touched.
        staffSubscription = staffService.getTeam(club.companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(personInfos -> {
                    hideProgress();
                    setRefreshing(false);
                    // The adapter is filled after the indicators are closed, replacing whatever
                    // list it held.
                    staffAdapter.setStaff(personInfos);
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Posting runs the change from the layout's message queue instead of inline, so it can be
     * called from any point in the load flow.
     */
    private void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
    }

    /**
     * The null check covers calls before any dialog was built; the same dialog may be dismissed
     * twice, once after a load and again on detach.
     */
    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void showProgress(String message) {
        progressDialog = DialogUtils.buildNonCancelableDialog(context, message);
        progressDialog.show();
    }

    @Override
    public void onStaffSelected(PersonInfo staff) {
        // The view must be created with an Activity context, as ClubFragment does.
        StaffActivity.start((Activity) context, new StaffMemberDto(staff));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view leaves the window only with its fragment's view and is not attached again, so a
        // running request and its progress end here.
        if (staffSubscription != null) {
            staffSubscription.unsubscribe();
        }
        hideProgress();
        super.onDetachedFromWindow();
    }

    protected void injectComponent(@NonNull AppComponent appComponent) {
        DaggerClubComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }
}
