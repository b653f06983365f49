/*
 * Base fragment that owns one Rx request and one progress dialog and ends both when its view is
 * destroyed, before the super call unbinds the views. showError closes the dialog and shows the
 * mapped error message only while an activity is attached.
 */
package pl.zennoro.mobile.ui.support;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.ui.dialog.DialogUtils;

import rx.Subscription;

/**
 * A ViewBoundFragment that holds one running request and a progress dialog. Both end with the
 * fragment's view.
 */
public abstract class SubscriptionFragment extends ViewBoundFragment {

    protected Subscription subscription;

    private MaterialDialog progressDialog;

    protected void cancelSubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Nulling the field makes a repeated cancel a no-op.
            subscription = null;
        }
    }

    protected void showProgress(String message) {
        dismissProgress();
        progressDialog = DialogUtils.buildNonCancelableDialog(getActivity(), message);
        progressDialog.show();
    }

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected void showError(Throwable throwable) {
        dismissProgress();
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, so a late error is dropped instead of
        // failing.
        if (activity != null) {
            DialogUtils.buildDialog(activity, getString(ErrorMessages.getErrorMessageResId(throwable))).show();
        }
    }

    @Override
    public void onDestroyView() {
        cancelSubscription();
        dismissProgress();
        super.onDestroyView();
    }
}
