/*
 * Preference-screen base that holds one Rx request and a modal progress dialog. Subclasses store
 * the request in subscription, and onDestroy unsubscribes it and closes the dialog.
 */
package pl.zennoro.mobile.ui.support;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.zennoro.mobile.ui.dialog.DialogUtils;

import rx.Subscription;

/**
 * A BasePreferenceFragment that holds one running request and its progress dialog.
 */
public abstract class SubscriptionPreferenceFragment extends BasePreferenceFragment {

    protected Subscription subscription;

    private MaterialDialog progressDialog;

    protected void showProgress(String message) {
        dismissProgress();
        // getActivity supplies the dialog's context, so call this only while the fragment is
        // attached.
        progressDialog = DialogUtils.buildNonCancelableDialog(getActivity(), message);
        progressDialog.show();
    }

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        dismissProgress();
        super.onDestroy();
    }
}
