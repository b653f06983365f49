/*
 * A registration form for a club visit, with date and hour fields filled through the listener's
 * pickers, name, email and phone fields, and two acceptance views. The register button starts
 * disabled and follows the regulations acceptance, while the offers acceptance only forwards link
 * clicks. Tapping register validates every field, then packs the texts into a ClubRegistrationDto
 * for the listener. Every listener action does nothing while no listener is set.
 */
package pl.zennoro.mobile.ui.club.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import pl.zennoro.mobile.dto.ClubRegistrationDto;
import pl.zennoro.mobile.ui.view.AcceptView;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class ClubRegisterView extends LinearLayout implements AcceptView.AcceptViewListener {

    /**
     * Implemented by the host; each callback fires only while a non-null listener is set.
     */
    public interface ClubRegisterListener {

        void onLinkClick(String url);

        void onRegisterRequested(ClubRegistrationDto registration);

        /**
         * onDateRequested and onTimeRequested fire on taps on the date and hour fields; setDate
         * and setTime write values into those fields.
         */
        void onTimeRequested();

        void onLoginRequested();

        void onDateRequested();

    }

    @BindView(R.id.layout_date) TextInputLayout dateWrapper;
    @BindView(R.id.layout_hour) TextInputLayout hourWrapper;
    @BindView(R.id.layout_first_name) TextInputLayout nameWrapper;
    @BindView(R.id.layout_last_name) TextInputLayout lastNameWrapper;
    @BindView(R.id.layout_email) TextInputLayout emailWrapper;
    @BindView(R.id.layout_phone) TextInputLayout phoneWrapper;
    @BindView(R.id.view_accept_regulations) AcceptView acceptRegulationsView;
    @BindView(R.id.view_accept_offers) AcceptView acceptOffersView;
    @BindView(R.id.btn_club_list) Button register;

    private ClubRegisterListener listener;

    public ClubRegisterView(Context context) {
        this(context, null, 0);
    }

    public ClubRegisterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String padTwoDigits(int e) {
        // 7 gives "07", and 12 stays "12".
        return (e < 10 ? "0" : "") + String.valueOf(e);
    }

    private boolean validateForm() {
        final Resources resources = getResources();
        // Each check is stored in its own variable before they are combined, so every invalid
        // field shows its error at once instead of stopping at the first failure. Email is checked
        // with validEmail, the other fields only with notEmpty.
        boolean validDate = DialogUtils.validate(dateWrapper, resources.getString(R.string.common_invalid_date), DialogUtils.notEmpty);
        boolean validHour = DialogUtils.validate(hourWrapper, resources.getString(R.string.common_invalid_hour), DialogUtils.notEmpty);
        boolean validFirstName = DialogUtils.validate(nameWrapper, resources.getString(R.string.common_invalid_first_name), DialogUtils.notEmpty);
        boolean validPhone = DialogUtils.validate(phoneWrapper, resources.getString(R.string.common_invalid_phone), DialogUtils.notEmpty);
        boolean validEmail = DialogUtils.validate(emailWrapper, resources.getString(R.string.common_error_invalid_email), DialogUtils.validEmail);
        boolean validLastName = DialogUtils.validate(lastNameWrapper, resources.getString(R.string.common_invalid_last_name), DialogUtils.notEmpty);
        return validDate && validHour && validFirstName && validPhone && validEmail && validLastName;
    }

    public void setTime(int hourOfDay, int minute) {
        // setTime(9, 5) writes "09:05".
        hourWrapper.getEditText().setText(String.format("%s:%s", padTwoDigits(hourOfDay), padTwoDigits(minute)));
    }

    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        // Only the month is padded: month 4 and day 9 give the year followed by "-04-9".
        dateWrapper.getEditText().setText(String.format("%d-%s-%d", year, padTwoDigits(monthOfYear), dayOfMonth));
    }

    /**
     * Used for the offers view: it forwards link clicks but ignores acceptance, so the offers
     * choice never affects the register button.
     */
    private AcceptView.AcceptViewListener acceptListener = new AcceptView.AcceptViewListener() {

        @Override
        public void onLinkClicked(String url) {
            if (listener != null) {
                listener.onLinkClick(url);
            }
        }

        @Override
        public void onAcceptChanged(boolean accepted) { }

    };

    /**
     * This view itself listens to the regulations view.
     */
    @Override
    public void onLinkClicked(String url) {
        if (listener != null) {
            listener.onLinkClick(url);
        }
    }

    @Override
    public void onAcceptChanged(boolean accepted) {
        // Register is enabled exactly while the regulations box is accepted.
        register.setEnabled(accepted);
    }

    @OnClick(R.id.btn_club_list)
    public void onDoRegister() {
        // Validation runs only when a listener is present; without one, the tap does nothing and
        // shows no errors.
        if (listener != null && validateForm()) {
            String date = DialogUtils.getText(dateWrapper);
            String hour = DialogUtils.getText(hourWrapper);
            String firstName = DialogUtils.getText(nameWrapper);
            String lastName = DialogUtils.getText(lastNameWrapper);
            String email = DialogUtils.getText(emailWrapper);
            String phone = DialogUtils.getText(phoneWrapper);
            // The argument order is date, hour, first name, last name, email, phone.
            ClubRegistrationDto data = new ClubRegistrationDto(date, hour, firstName, lastName, email, phone);
            listener.onRegisterRequested(data);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The form is inflated only here, so the bound fields that setTime, setDate and the click
        // handlers use exist only after this view is inflated from XML.
        LayoutInflater.from(getContext()).inflate(R.layout.view_club_register, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        // Stays disabled until onAcceptChanged reports that the regulations were accepted.
        register.setEnabled(false);
        acceptRegulationsView.setListener(this);
        acceptOffersView.setListener(acceptListener);
    }

    @OnClick(R.id.et_date)
    public void onGetDate() {
        if (listener != null) {
            listener.onDateRequested();
        }
    }

    @OnClick(R.id.et_hour)
    public void onGetTime() {
        if (listener != null) {
            listener.onTimeRequested();
        }
    }

    @OnClick(R.id.btn_prompt_login)
    public void onPromptLogin() {
        if (listener != null) {
            listener.onLoginRequested();
        }
    }

    /**
     * Passing null detaches the host, and later taps are then ignored.
     */
    public void setListener(@Nullable ClubRegisterListener listener) {
        this.listener = listener;
    }

}
