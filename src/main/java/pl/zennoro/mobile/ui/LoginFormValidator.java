/*
 * Checks that the login and password inputs are non-empty through DialogUtils, giving each field
 * its own message from resources.
 */
package pl.zennoro.mobile.ui;

import com.google.android.material.textfield.TextInputLayout;

import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class LoginFormValidator implements Validatable {

    /**
     * Error display is enabled on both layouts at construction, before any validate call.
     */
    public LoginFormValidator(TextInputLayout loginLayout, TextInputLayout passwordLayout) {
        this.loginLayout = loginLayout;
        this.passwordLayout = passwordLayout;
        loginLayout.setErrorEnabled(true);
        passwordLayout.setErrorEnabled(true);
    }

    @Override
    public boolean validate() {
        // Each field is checked in its own statement, so the password is still checked when the
        // login fails. Combining the two calls inline with && would skip the second one.
        boolean isLoginValid = DialogUtils.validate(loginLayout,
                loginLayout.getResources().getString(R.string.common_invalid_login),
                DialogUtils.notEmpty);
        boolean isPasswordValid = DialogUtils.validate(passwordLayout,
                passwordLayout.getResources().getString(R.string.common_invalid_password),
                DialogUtils.notEmpty);
        return isLoginValid && isPasswordValid;
    }

    private final TextInputLayout loginLayout;
    private final TextInputLayout passwordLayout;
}
