/*
 * Join-club form for the club passed in the arguments. The form view's listener callbacks, set in
 * initViews, drive the screen. The date and time pickers start at the current moment and write
 * into the form, the login link posts a FragmentEntry for the login fragment, and the register
 * action sends a join request. A response message code of 120 opens the confirmation screen; any
 * other code, or a failed request, shows a dialog with a mapped message. Every start posts the
 * join-club title on the bus.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import javax.inject.Inject;

import java.util.Calendar;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.ClubRegistrationDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.requests.MemberRequest;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.activity.ConfirmActivity;
import pl.zennoro.mobile.ui.club.event.ClubTitleEvent;
import pl.zennoro.mobile.ui.club.view.ClubRegisterView;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.support.FragmentEntry;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.squareup.otto.Bus;

public class ClubRegisterFragment extends SubscriptionFragment implements ClubRegisterView.ClubRegisterListener {

    /**
     * Message code that counts as an accepted join. Any other code is turned into a message and
     * shown in a dialog.
     */
    private static final int JOIN_CONFIRMED_CODE = 120;
    private static final String SELECTED_CLUB = "selected_club";

    @BindView(R.id.view_club_register)
    ClubRegisterView clubRegisterView;

    @Inject
    Bus bus;

    @Inject
    UserApi userApi;

    /**
     * Creates new instance of club register fragment
     * @param selectedClub club
     * @return fragment ready to attach
     */
    public static ClubRegisterFragment newInstance(SelectedClub selectedClub) {
        Bundle b = new Bundle();
        b.putParcelable(SELECTED_CLUB, selectedClub);

        ClubRegisterFragment fragment = new ClubRegisterFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Takes the androidx DialogFragment type, so it is shown through getSupportFragmentManager().
     * The null tag means it cannot be looked up by tag later.
     */
    private void showDialog(DialogFragment dialogFragment) {
        dialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_register;
    }

    @Override
    public void onLinkClick(String url) {
        // Wrapped in a chooser, so the user picks which app opens the link.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        DaggerClubComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void onRegisterRequested(ClubRegistrationDto dto) {
        showProgress(getString(R.string.common_progress_report_user));

        // date "2024-05-06" and hour "18:30" give "2024-05-06 18:30"; a null part prints as "null".
        String dateFrom = String.format("%s %s", dto.date, dto.hour);
        MemberRequest request = new MemberRequest(dto.firstName, dto.lastName,
                dto.email, dto.phone, dateFrom);

        // The club is read from the arguments when the form is sent, so the fragment must have
        // been made with newInstance.
        SelectedClub club = getArguments().getParcelable(SELECTED_CLUB);

        // Both callbacks dismiss the progress first, before any screen or dialog appears.
        subscription = userApi.joinClub(club.clubId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerResponse -> {
                    dismissProgress();
                    // For example, messageCode 120 starts ConfirmActivity with the join
                    // confirmation text. Any other code goes through ErrorMessages.getMessageResId
                    // to get the dialog text.
                    if (registerResponse.messageCode == JOIN_CONFIRMED_CODE) {
                        ConfirmActivity.start(getActivity(), getString(R.string.confirm_join_club));
                    } else {
                        DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getMessageResId(registerResponse.messageCode))).show();
                    }
                }, throwable -> {
                    dismissProgress();
                    // Failures of the request itself are mapped from the throwable, not from a
                    // message code.
                    DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(throwable))).show();
                });
    }

    @Override
    protected void initViews(@NonNull View view) {
        clubRegisterView.setListener(this);
    }

    @Override
    public void onTimeRequested() {
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the current hour and minute in 24-hour mode. The seconds given to
        // the callback are not used.
        showDialog(TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> {
            clubRegisterView.setTime(hourOfDay, minute);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true));
    }

    @Override
    public void onLoginRequested() {
        SelectedClub club = getArguments().getParcelable(SELECTED_CLUB);
        // Works like ClubLoginFragment.onCancelClicked in reverse, so the two screens switch back
        // and forth and keep the same club.
        bus.post(new FragmentEntry(ClubLoginFragment.newInstance(club), true));
    }

    @Override
    public void onDateRequested() {
        Calendar calendar = Calendar.getInstance();
        showDialog(DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // Calendar months are zero-based, so one is added. Picking May gives monthOfYear 4,
            // which is passed on as 5.
            clubRegisterView.setDate(year, monthOfYear + 1, dayOfMonth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every start, so this title comes back whenever the screen becomes visible
        // again.
        bus.post(new ClubTitleEvent(getString(R.string.club_join_to_club)));
    }
}
