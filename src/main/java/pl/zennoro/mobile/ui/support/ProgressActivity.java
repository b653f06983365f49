/*
 * Base for activities that run one Rx request behind a modal progress dialog. onCreate sets the
 * layout, binds the views and only then injects, so a subclass has both once super.onCreate
 * returns. Subclasses keep their request in subscription, and onDestroy unsubscribes it and closes
 * the dialog so that neither outlives the activity.
 */
package pl.zennoro.mobile.ui.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;

import rx.Subscription;

/**
 * An activity that shows getLayoutId(), binds its views, is injected through injectComponent, and
 * holds one running request with its progress dialog.
 */
public abstract class ProgressActivity extends AppCompatActivity {

    protected Subscription subscription;

    private MaterialDialog progressDialog;

    protected abstract int getLayoutId();

    protected void injectComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // This runs inside super.onCreate, so injected fields are ready before any subclass code
        // in onCreate.
        injectComponent(AppController.getInstance().getAppComponent());
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void showProgress(String message) {
        // At most one dialog is open at a time: a second showProgress closes the first instead of
        // stacking them.
        dismissProgress();
        progressDialog = DialogUtils.buildNonCancelableDialog(this, message);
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
        // ErrorMessages maps the throwable to a string resource id, which getString resolves for
        // the dialog text.
        DialogUtils.buildDialog(this, getString(ErrorMessages.getErrorMessageResId(throwable))).show();
    }
}
