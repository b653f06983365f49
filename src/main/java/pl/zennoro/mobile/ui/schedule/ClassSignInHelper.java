/*
 * Static helpers for class sign-in. They turn failures into dialogs, take a pending class
 * selection from the shared timetable, and register for a class while recording the booking in the
 * cache. showError parses a throwable into an ErrorResponse and picks a formatted message by its
 * code. Some codes open PhoneMessageDialogFragment instead of the plain dialog.
 * consumePendingSignIn reads and clears the timetable's selection, while registerFriendForClass
 * calls ScheduleApi and books the result into the cached lessons.
 */
package pl.zennoro.mobile.ui.schedule;

import android.app.Activity;
import android.text.TextUtils;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.requests.ClassRequest;
import pl.zennoro.mobile.responses.ErrorResponse;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.schedule.cache.Timetable;
import pl.zennoro.mobile.response.StatusResponse;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;
import pl.zennoro.mobile.ui.schedule.fragment.PhoneMessageDialogFragment;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

public final class ClassSignInHelper {
    private static final int ERROR_CODE_28 = 28;
    private static final int ERROR_CODE_29 = 29;
    private static final int ERROR_CODE_204 = 204;
    private static final int ERROR_CODE_207 = 207;
    private static final int ERROR_CODE_209 = 209;
    private static final int ERROR_CODE_210 = 210;
    private static final int ERROR_CODE_219 = 219;

    private ClassSignInHelper() {
    }

    /**
     * Uses the unknown-error text when the throwable does not parse. Codes 28, 29 and 204 fill
     * their message from the first two, three or one entries of values, and 209 uses the server's
     * own message.
     */
    public static void showError(Activity activity, Throwable throwable) {
        ErrorResponse error = ErrorMessages.parseError(throwable);
        String message = activity.getString(ErrorMessages.getMessageResId(R.string.common_error_unknown));
        if (error != null) {
            switch (error.messageCode) {
                case ERROR_CODE_28:
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_28),
                            error.values[0], error.values[1]);
                    break;
                case ERROR_CODE_29:
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_29),
                            error.values[0], error.values[1], error.values[2]);
                    break;
                case ERROR_CODE_204:
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_204),
                            error.values[0]);
                    break;
                case ERROR_CODE_207:
                    // Codes 207, 219 and 210 show their text in the phone message dialog, passing
                    // values[0] unchanged (possibly null) as its phone number. They set message to
                    // null so the plain dialog below is skipped.
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_207),
                            emptyIfNull(error.values[0]));

                    showResultDialog(activity, message, error.values[0]);
                    message = null;
                    break;
                case ERROR_CODE_219:
                    // Reverses the array order: values[1] fills the first placeholder and
                    // values[0], emptied if null, fills the second.
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_219),
                            error.values[1], emptyIfNull(error.values[0]));

                    showResultDialog(activity, message, error.values[0]);
                    message = null;
                    break;
                case ERROR_CODE_209:
                    message = error.getMessage();

                    break;
                case ERROR_CODE_210:
                    message = activity.getString(ErrorMessages.getMessageResId(ERROR_CODE_210),
                            error.values[1], emptyIfNull(error.values[0]));

                    showResultDialog(activity, message, error.values[0]);
                    message = null;
                    break;
                // Any other code looks up its own resource with no format arguments.
                default:
                    message = activity.getString(ErrorMessages.getMessageResId(error.messageCode));
            }
        }

        if (message != null) {
            DialogUtils.buildDialog(activity, message).show();
        }
    }

    private static void showResultDialog(Activity activity, String message, String phoneNumber) {
        PhoneMessageDialogFragment.show(activity.getFragmentManager(), message, phoneNumber);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both return "", and any other string is
     * returned as it is.
     */
    private static String emptyIfNull(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    // Hands a selected class id to the callback once, clearing the selection first.
    public static void consumePendingSignIn(IdCallback idCallback) {
        Timetable timetable = SharedTimetable.getInstance();
        if (timetable.hasSelection()) {
            int classId = timetable.getSelectedId();
            timetable.resetSelection();
            idCallback.onClassId(classId);
        }
    }

    /**
     * Returns true only for code 209, after showing the status message if it is not null. Every
     * other code returns false and shows nothing.
     */
    public static boolean handleSignInResult(Activity activity, StatusResponse response) {
        ErrorResponse status = response.status;
        if (status.messageCode == ERROR_CODE_209) {
            String errorMessage = status.getMessage();
            if (errorMessage != null) {
                DialogUtils.buildDialog(activity, errorMessage)
                        .show();
            }
            return true;
        }
        return false;
    }

    /**
     * observeOn(mainThread) comes before map and doOnNext, so the cache update runs on the main
     * thread, while subscribeOn puts the request on io. The response is wrapped with true and 0
     * where signIn computes the reserved flag and booked count. The first cached DaySchedule whose
     * bookSession accepts the class and meeting id takes the booking, and the scan stops there.
     */
    public static Subscription registerFriendForClass(ScheduleApi scheduleService,
                                                      int clubId, int classId, ResultCallback callback) {
        return scheduleService.registerForClass(clubId, new ClassRequest(classId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(data -> new StatusResponse(data, true, 0))
                .doOnNext(response -> {
                    boolean reserved = false;
                    outerloop:
                    for (SessionList<DaySchedule> entry : SharedTimetable.getInstance().getLessons()) {
                        if (reserved) {
                            break;
                        }
                        for (DaySchedule schedule : entry.getItems()) {
                            reserved = schedule.bookSession(classId, response.status.meetingId);
                            if (reserved) {
                                break outerloop;
                            }
                        }
                    }
                })
                .subscribe(callback::onSuccess, callback::onError);
    }

    public interface IdCallback {
        void onClassId(int id);
    }

    public interface ResultCallback {
        void onSuccess(StatusResponse response);

        void onError(Throwable throwable);
    }
}
