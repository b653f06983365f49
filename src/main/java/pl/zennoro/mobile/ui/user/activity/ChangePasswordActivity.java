/*
 * Lets a member change their password for a selected club. Each edit in the current, new or repeat
 * field re-runs updateSaveButton. That method enables the save button only when all three fields
 * are filled and the new and repeat entries match. A save click shows progress and sends the three
 * entries, with the club id, to UserApi.changePassword on an io thread. The reply is handled on
 * the main thread: success opens a dialog that recreates the activity when it is closed, and
 * failure goes to showError. The club comes from the intent extra that start writes and onCreate
 * reads back.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import pl.zennoro.mobile.requests.ChangePasswordRequest;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.support.ProgressActivity;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends ProgressActivity {

    /**
     * Shared by start and onCreate; both must use the same key, or getParcelableExtra finds
     * nothing and selectedClub stays null.
     */
    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    /**
     * Puts the SelectedClub into the intent, and onCreate reads it back as a Parcelable.
     */
    public static void start(Context context, SelectedClub selectedClub) {
        final Intent starter = new Intent(context, ChangePasswordActivity.class);
        starter.putExtra(EXTRA_SELECTED_CLUB, selectedClub);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.et_current) EditText currentEt;
    @BindView(R.id.et_new) EditText newEt;
    @BindView(R.id.et_repeat) EditText repeatEt;
    @BindView(R.id.btn_save) Button saveBtn;

    @Inject UserApi accountService;

    private SelectedClub selectedClub;

    /**
     * Returns false for null and for ""; updateSaveButton trims first, so a field holding only
     * spaces, such as "   ", also counts as empty.
     */
    protected boolean isNotEmpty(String text) {
        return text != null && !text.equals("");
    }

    /**
     * Each of the three text listeners ignores its arguments and re-checks the whole form, so an
     * edit in any field can enable or disable the button.
     */
    @OnTextChanged(R.id.et_current) public void currentChanged(CharSequence text, int start, int before, int count) {
        this.updateSaveButton();
    }

    @OnTextChanged(R.id.et_new) public void newChanged(CharSequence text, int start, int before, int count) {
        this.updateSaveButton();
    }

    @OnTextChanged(R.id.et_repeat) public void repeatChanged(CharSequence text, int start, int before, int count) {
        this.updateSaveButton();
    }

    /**
     * A click only arrives while updateSaveButton has left the button enabled. The request carries
     * the three entries as read from the fields at click time, and the club id comes from the
     * selectedClub read in onCreate.
     */
    @OnClick(R.id.btn_save) public void saveButtonClicked(View btn) {
        this.showProgress(this.getString(R.string.common_progress_change_password));
        final ChangePasswordRequest request = new ChangePasswordRequest(
                ChangePasswordActivity.this.currentEt.getText().toString(),
                ChangePasswordActivity.this.newEt.getText().toString(),
                ChangePasswordActivity.this.repeatEt.getText().toString()
        );

        // The call runs on an io thread and both callbacks run on the main thread, so they can
        // touch dialogs and views. The Subscription is kept in the inherited subscription field.
        this.subscription = this.accountService.changePassword(this.selectedClub.clubId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    ChangePasswordActivity.this.dismissProgress();
                    ChangePasswordActivity.this.onPasswordChanged();
                }, error -> {
                    ChangePasswordActivity.this.showError(error);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void injectComponent(@NonNull AppComponent applicationComponent) {
        // Fills the @Inject field accountService from a user component built on the application
        // component.
        DaggerUserComponent.builder()
                .appComponent(applicationComponent)
                .build()
                .injectChangePasswordActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound toolbar must become the support action bar before getSupportActionBar can
        // return it for the title and the up arrow.
        this.setSupportActionBar(this.toolbar);
        final androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();

        if (ab != null) {
            ab.setTitle(R.string.preferences_change_password);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // dim button until the input is valid
        this.saveBtn.setAlpha(0.5f);

        // get selected club data
        this.selectedClub = this.getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);
    }

    /**
     * Shows the success dialog, then rebuilds this activity through recreate() once it is closed.
     */
    protected void onPasswordChanged() {
        final Dialog dialog = DialogUtils.buildDialog(this, this.getString(R.string.common_change_password_success));
        // recreate runs from the dismiss listener, so the activity is rebuilt whichever way the
        // dialog is closed.
        dialog.setOnDismissListener(closed -> this.recreate());
        dialog.show();
    }

    /**
     * Example: current "abc", new "x1", repeat "x1 " trims to "x1" on both sides, so the button is
     * enabled. The alpha and setEnabled both follow the result, so an invalid form dims it again.
     */
    protected void updateSaveButton() {
        final String current = this.currentEt.getText().toString().trim();
        final String newPass = this.newEt.getText().toString().trim();
        final String repeat = this.repeatEt.getText().toString().trim();

        // Example: current "abc", new "pw1", repeat "pw2" gives false because the last check
        // fails, so the alpha becomes 0.5 and the button is disabled.
        boolean enable = this.isNotEmpty(current) && this.isNotEmpty(newPass) && this.isNotEmpty(repeat) && newPass.equals(repeat);

        this.saveBtn.setAlpha(enable ? 1f : 0.5f);

        this.saveBtn.setEnabled(enable);
    }
}
