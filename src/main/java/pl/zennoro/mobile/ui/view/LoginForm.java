/*
 * Login form view made of login and password inputs, two acceptance views, and submit, cancel and
 * forgot-password buttons; it reports user actions to a LoginFormListener. The constructor reads
 * the title, the two button labels and the forgot-password switch from styled attributes.
 * onFinishInflate inflates the layout, binds the views, attaches the acceptance listeners, creates
 * the validator and applies the attribute values. Changes to the regulations box enable or disable
 * submit, while the offers box only forwards link taps. On submit, the listener receives a
 * LoginDto with both texts and both acceptance flags.
 */
package pl.zennoro.mobile.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import pl.zennoro.mobile.AppStyleables;
import pl.zennoro.mobile.dto.LoginDto;
import pl.zennoro.mobile.ui.LoginFormValidator;
import pl.zennoro.mobile.ui.Validatable;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class LoginForm extends LinearLayout implements AcceptView.AcceptViewListener {

    public interface LoginFormListener {
        void onLinkClicked(String url);
        void onSubmit(@NonNull LoginDto loginData);
        void onForgotPasswordClicked();
        void onCancelClicked();
    }

    @Nullable
    private String titleText;
    @Nullable
    private String submitText;
    @Nullable
    private String cancelText;
    /**
     * Read with a default of false, so the forgot-password button is hidden unless the attribute
     * turns it on.
     */
    private boolean forgotPasswordEnabled;

    @BindView(R.id.tv_title)
    TextView titleView;

    @BindView(R.id.btn_submit)
    Button submitView;

    @BindView(R.id.btn_cancel)
    Button cancelView;

    @BindView(R.id.btn_forgot_password)
    Button forgotPasswordView;

    @BindView(R.id.layout_login)
    TextInputLayout loginWrapper;

    @BindView(R.id.layout_password)
    TextInputLayout passwordWrapper;

    @BindView(R.id.view_accept_regulations)
    AcceptView acceptRegulationsView;

    @BindView(R.id.view_accept_offers)
    AcceptView acceptOffersView;

    private LoginFormListener listener;

    private Validatable validator;

    /**
     * Listener for the offers view. It forwards link taps just as the form does, but ignores
     * checkbox changes, so only the regulations box affects submit.
     */
    private AcceptView.AcceptViewListener acceptListener = new AcceptView.AcceptViewListener() {
        @Override
        public void onLinkClicked(String url) {
            if (listener != null) {
                listener.onLinkClicked(url);
            }
        }

        @Override
        public void onAcceptChanged(boolean accepted) { }
    };

    public LoginForm(Context context) {
        this(context, null, 0);
    }

    public LoginForm(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 3 is the title, 2 the submit label, 1 the cancel label and
        // 4 the forgot-password flag. Each index must match its position in the attribute array
        // passed here, and a missing string comes back null.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.styleable.LoginForm, 0, 0);
        try {
            titleText = a.getString(3);
            submitText = a.getString(2);
            cancelText = a.getString(1);
            forgotPasswordEnabled = a.getBoolean(4, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onLinkClicked(String url) {
        if (listener != null) {
            listener.onLinkClicked(url);
        }
    }

    /**
     * Called by the regulations view on each checkbox change, which sets submit enabled while the
     * box is ticked and disabled once it is unticked.
     */
    @Override
    public void onAcceptChanged(boolean accepted) {
        submitView.setEnabled(accepted);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelForm() {
        if (listener != null) {
            listener.onCancelClicked();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.view_login_form, this);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);

        // The form itself listens to the regulations view, which is why the class implements
        // AcceptViewListener.
        acceptRegulationsView.setListener(this);
        acceptOffersView.setListener(acceptListener);

        // Created only after bind, because it needs the bound input wrappers.
        validator = new LoginFormValidator(loginWrapper, passwordWrapper);

        loginWrapper.setErrorEnabled(true);
        passwordWrapper.setErrorEnabled(true);

        setTextOrHide(titleText, titleView);

        if (!forgotPasswordEnabled) {
            forgotPasswordView.setVisibility(GONE);
        }

        // Unlike the title, a null submit or cancel label is not hidden; the button is simply
        // given null text, which shows as empty.
        submitView.setText(submitText);
        cancelView.setText(cancelText);
    }

    @OnClick(R.id.btn_forgot_password)
    public void onForgotPassword() {
        if (listener != null) {
            listener.onForgotPasswordClicked();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitForm() {
        if (listener != null) {
            // Validation is skipped entirely when no listener is set; with a listener, invalid
            // input produces no callback.
            if (validator.validate()) {
                String login = DialogUtils.getText(loginWrapper);
                String password = DialogUtils.getText(passwordWrapper);

                // Both acceptance flags are read at the moment of submit, so they reflect the
                // boxes as they are when the button is pressed.
                listener.onSubmit(
                        new LoginDto(login, password, acceptRegulationsView.isAccepted(), acceptOffersView.isAccepted()));
            }
        }
    }

    public void setListener(@Nullable LoginFormListener listener) {
        this.listener = listener;
    }

    /**
     * A null text hides the view rather than showing it empty; a non-null text leaves the
     * visibility unchanged.
     */
    private void setTextOrHide(@Nullable String text, @NonNull TextView view) {
        if (text == null) {
            view.setVisibility(GONE);
        } else {
            view.setText(text);
        }
    }

}
