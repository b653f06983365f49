/*
 * Shows one scheduled class and lets the user sign in to it or cancel a booking. The intent
 * supplies the club, a class details DTO and a logged-in flag. onCreate reads these, sets the
 * toolbar title and calls loadClassDetails, which fetches the class session and hands it to
 * showClassDetails on the main thread. Sign-in and cancellation call ScheduleApi, record the
 * change in the shared SharedTimetable cache inside the Rx chain, and then switch the button
 * between sign-in and sign-out. Errors are logged, then shown through ClassSignInHelper.
 */
package pl.zennoro.mobile.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.Glide;

import com.squareup.otto.Bus;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.requests.ClassRequest;
import pl.zennoro.mobile.requests.MeetingIdRequest;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.ClassDetailsDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.response.StatusResponse;
import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.social.SocialUser;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.schedule.fragment.SignInResultDialogFragment;
import pl.zennoro.mobile.ui.support.ProgressActivity;
import pl.zennoro.mobile.ui.view.InfoPanelLarge;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

public class ClassDetailsActivity extends ProgressActivity {
    private static final String EXTRA_SELECTED_CLUB = "selected_club";
    private static final String EXTRA_CLASS_DETAILS_DTO = "class_details_dto";
    private static final String EXTRA_IS_USER_LOGGED = "is_user_logged";
    private static final String EXTRA_DAILY_CLASSES_ID = "daily_classes_id";
    private static final String EXTRA_CLASS_GROUP_POSITION = "class_group_position";
    /**
     * A meeting id of this value means the user holds no booking, and updateSignInButton shows the
     * sign-in action for it.
     */
    private static final long NO_SIGN_IN_ID = 0;
    @Inject
    ScheduleApi scheduleService;
    @Inject
    Bus eventBus;

    private SelectedClub selectedClub;
    private ClassDetailsDto classDetails;
    /**
     * Holds the session last returned by getClassDetails. It stays null until the first load
     * succeeds, and signIn writes the wait-list position into it.
     */
    private ClassSession classInfo;
    /**
     * Read once from the intent, defaulting to false. It chooses between the login redirect and
     * the sign-in/out button, and hides the friends section when false.
     */
    private boolean isUserLogged;
    List<SocialUser> friends = new ArrayList<>();
    @BindView(R.id.dataLayout) View dataLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.view_info_panel) InfoPanelLarge instructorView;
    @BindView(R.id.tv_name) TextView classNameView;
    @BindView(R.id.tv_time) TextView timeView;
    @BindView(R.id.tv_date) TextView dateView;
    @BindView(R.id.btn_sign_in_out) Button singInOutButton;
    @BindView(R.id.tv_description) TextView descriptionView;
    @BindView(R.id.noData) TextView noFriends;
    @BindView(R.id.layoutFriends) LinearLayout layoutFriends;

    /**
     * The DTO must not be null, because onCreate reads its title and loadClassDetails reads its
     * class id.
     */
    public static void start(Context context, SelectedClub selectedClub, ClassDetailsDto classDetailsDto, boolean isUserLogged) {
        Intent intent = new Intent(context, ClassDetailsActivity.class);
        intent.putExtra(EXTRA_SELECTED_CLUB, selectedClub);
        intent.putExtra(EXTRA_CLASS_DETAILS_DTO, classDetailsDto);
        intent.putExtra(EXTRA_IS_USER_LOGGED, isUserLogged);
        context.startActivity(intent);
    }

    public static void startWithPosition(Context context, SelectedClub selectedClub, ClassDetailsDto classDetailsDto,
                                         boolean isUserLogged, int dailyClassesId, int classGroupPosition) {
        Intent intent = new Intent(context, ClassDetailsActivity.class);
        intent.putExtra(EXTRA_SELECTED_CLUB, selectedClub);
        intent.putExtra(EXTRA_CLASS_DETAILS_DTO, classDetailsDto);
        intent.putExtra(EXTRA_IS_USER_LOGGED, isUserLogged);

        intent.putExtra(EXTRA_DAILY_CLASSES_ID, dailyClassesId);
        intent.putExtra(EXTRA_CLASS_GROUP_POSITION, classGroupPosition);
        context.startActivity(intent);
    }

    /**
     * Clears the container first, so repeated calls replace the rows rather than append to them;
     * an empty list leaves the container empty. A null or empty photo URL falls back to the
     * bundled avatar, and otherwise Glide loads the image.
     */
    private void showFriends(List<SocialUser> friends) {
        layoutFriends.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (SocialUser friend : friends) {
            View rowView = inflater.inflate(R.layout.row_friend, layoutFriends, false);
            CircleImageView avatar = (CircleImageView) rowView.findViewById(R.id.iv_friend);
            TextView tvName = (TextView) rowView.findViewById(R.id.tv_name);
            tvName.setText(friend.fullName);

            if (friend.profilePhotoUrl == null || friend.profilePhotoUrl.equals("")) {
                avatar.setImageResource(R.drawable.ic_avatar);
            } else {
                Glide.with(this)
                        .load(friend.profilePhotoUrl)
                        .into(avatar);
            }

            layoutFriends.addView(rowView);
        }
    }
    /**
     * Each call replaces both the listener and the label. A non-zero id is the booked meeting: the
     * button becomes sign-out and cancels that meeting after confirmation. Zero makes the button
     * sign in to the DTO's classId.
     */
    private void updateSignInButton(long signInId) {
        int text;
        if (signInId != NO_SIGN_IN_ID) {
            singInOutButton.setOnClickListener(view -> confirmCancel(signInId));
            text = R.string.schedule_class_sign_out;
        } else {
            singInOutButton.setOnClickListener(view -> signIn(classDetails.classId));
            text = R.string.schedule_class_sign_in;
        }

        singInOutButton.setText(getString(text));
    }
    /**
     * Cancellation starts only from the positive action. The server cancels by meeting id, and the
     * class id only locates the cached booking.
     */
    private void confirmCancel(long signInId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(getString(R.string.schedule_cancel_classes_confirmation_text, classDetails.title))
                .onPositive((dialog, which) -> cancelReservation(classDetails.classId, signInId))
                .positiveText(R.string.schedule_cancel_classes_confirm)
                .negativeText(R.string.common_cancel);
        builder.build().show();
    }
    /**
     * The parameter hides the classDetails field. The fetched session supplies the instructor
     * photo, description, instructor availability, meeting id and friends. The intent DTO
     * (this.classDetails) supplies the instructor name, title, time, duration, date and class id.
     */
    void showClassDetails(ClassSession classDetails) {
        dataLayout.setVisibility(View.VISIBLE);
        // Kept for onSignInResult, which checks that its classId equals the DTO's.
        this.classInfo = classDetails;
        // A null or empty photo URL leaves the panel icon as it was.
        if (classDetails.instructorPhotoUrl != null && !classDetails.instructorPhotoUrl.equals("")) {
            Glide.with(this)
                    .load(classDetails.instructorPhotoUrl)
                    .into(instructorView.getIcon());
        }
        if (classDetails.description != null) {
            descriptionView.setText(classDetails.description);
        }
        if (classDetails.instructorAvailable) {
            instructorView.setTitle(this.classDetails.instructor);
            instructorView.setSubtitle(getString(R.string.schedule_instructor));
        } else {
            // With no instructor, both the panel and its divider are hidden.
            instructorView.setVisibility(View.GONE);
            findViewById(R.id.view_info_panel_divider).setVisibility(View.GONE);
        }

        classNameView.setText(this.classDetails.title);

        // Renders as "<time> (<formatted duration>)", with both values read from the intent
        // DTO.
        timeView.setText(String.format("%s (%s)",
                this.classDetails.time, ScheduleFormatter.formatDuration(this, this.classDetails.duration)));
        dateView.setText(this.classDetails.date);

        if (!isUserLogged) {
            singInOutButton.setText(getString(R.string.club_details_login));
            // Logged-out users are sent to the client zone with the class id, so the sign-in can
            // continue there.
            singInOutButton.setOnClickListener(view -> {
                ClientZoneActivity.startForClassRegistration(ClassDetailsActivity.this, selectedClub, this.classDetails.classId);
            });
        } else {
            // The session's meetingId sets the label, and zero means the user is not booked.
            updateSignInButton(classDetails.meetingId);
        }

        // Friends are shown only to a logged-in user. For that user, a null or empty list shows
        // the noData text instead.
        if (!isUserLogged) {
            noFriends.setVisibility(View.GONE);
            layoutFriends.setVisibility(View.GONE);
        } else if (classDetails.friends == null || classDetails.friends.isEmpty()) {
            noFriends.setVisibility(View.VISIBLE);
            layoutFriends.setVisibility(View.GONE);
        } else {
            noFriends.setVisibility(View.GONE);
            layoutFriends.setVisibility(View.VISIBLE);
            showFriends(classDetails.friends);
        }
    }

    /**
     * Shows progress, registers for the class, and then books the returned meetingId into the
     * cached DaySchedule that holds classId, before the switch to the main thread. If the class is
     * not cached, reserved stays false and bookedCount stays 0. The resulting StatusResponse goes
     * to onSignInResult, and errors go to showError.
     */
    private void signIn(int classId) {
        showProgress(getString(R.string.common_progress_register_for_classes));
        subscription = scheduleService.registerForClass(selectedClub.clubId, new ClassRequest(classId))
                .flatMap(data -> {
                    boolean reserved = false;
                    int bookedCount = 0;
                    DaySchedule schedule = SharedTimetable.getInstance().findEntryByCode(classId);
                    if (schedule != null) {
                        reserved = schedule.bookSession(classId, data.meetingId);
                        // Only values[0] is read, as a wait-list position, into the cached session
                        // and the one the result dialog is built from. A non-numeric value is
                        // ignored and the position is left unchanged.
                        if (data.values != null) {
                            try {
                                schedule.setWaitListPosition(classId, Integer.valueOf(data.values[0]));
                                if (classInfo != null) {
                                    classInfo.waitListPosition = Integer.valueOf(data.values[0]);
                                }
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        // Read after bookSession, so the count reflects the cache after this
                        // booking.
                        bookedCount = schedule.getBookedCount();
                    }

                    return Observable.just(new StatusResponse(data, reserved, bookedCount));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSignInResult, this::showError);
    }
    private void cancelReservation(int classId, long signInId) {
        showProgress(getString(R.string.common_progress_cancel_reservation));
        // If the class is missing from the cache, this yields false. onCancelResult then leaves
        // the button unchanged, even though the server call succeeded.
        subscription = scheduleService.cancelReservation(selectedClub.clubId, new MeetingIdRequest(signInId))
                .flatMap(data -> {
                    DaySchedule schedule = SharedTimetable.getInstance().findEntryByCode(classId);
                    return Observable.just(schedule != null ? schedule.cancelBooking(classId) : false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCancelResult, this::showError);
    }
    /**
     * Progress is dismissed in either case. Only a cancellation confirmed by the cache resets the
     * button to sign-in and shows the success dialog.
     */
    private void onCancelResult(boolean cancelled) {
        dismissProgress();

        if (cancelled) {
            updateSignInButton(NO_SIGN_IN_ID);
            showSignOutSuccess();
        }
    }
    private void showSignOutSuccess() {
        new MaterialDialog.Builder(this)
                .content(getString(R.string.class_sign_out_success, classDetails.title))
                .positiveText(R.string.common_ok)
                .build().show();
    }
    private void onSignInResult(StatusResponse response) {
        dismissProgress();
        // The button and dialog change only for a verified result about this same class, once its
        // details have loaded. handleSignInResult runs in every case.
        if (response.verified && classInfo != null
                && classInfo.classId == classDetails.classId) {
            updateSignInButton(response.status.meetingId);
            // Builds the dialog from the session that signIn updated with the wait-list position,
            // together with whether the response succeeded.
            SignInResultDialogFragment.show(getFragmentManager(), ClassDetailsDto.fromResponse(classInfo), response.isSuccess());
        }
        // The returned boolean is not used here. The helper shows a dialog only for message code
        // 209.
        ClassSignInHelper.handleSignInResult(this, response);
    }

    @Override
    protected void showError(Throwable throwable) {
        // Every error is reported to Crashlytics before progress is dismissed and
        // ClassSignInHelper picks the message.
        Crashlytics.logException(throwable);
        dismissProgress();
        ClassSignInHelper.showError(this, throwable);
    }

    @Override
    protected void injectComponent(@NonNull AppComponent component) {
        // Builds a new schedule component around the app component on each call, and fills
        // scheduleService and eventBus.
        ScheduleComponentImpl.builder().appComponent(component).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar is used right after super.onCreate, so its binding must already exist by
        // then. Both the club and DTO extras must be present, because the title and
        // loadClassDetails read them.
        super.onCreate(savedInstanceState);
        selectedClub = getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);
        classDetails = getIntent().getParcelableExtra(EXTRA_CLASS_DETAILS_DTO);
        isUserLogged = getIntent().getBooleanExtra(EXTRA_IS_USER_LOGGED, false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(classDetails.title);
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadClassDetails();
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start. A class id selected in the shared timetable is cleared and then
        // signed into at once.
        ClassSignInHelper.consumePendingSignIn(this::signIn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_details;
    }

    protected void loadClassDetails() {
        // The details layout stays hidden until showClassDetails runs. If the load fails it stays
        // hidden, and only the error dialog appears.
        dataLayout.setVisibility(View.GONE);

        subscription = scheduleService.getClassDetails(classDetails.classId, selectedClub.clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showClassDetails, this::showError);
    }
}
