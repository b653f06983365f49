/*
 * Request body that holds the current password and the new password twice. The class itself never
 * compares NewPassword with ConfirmPassword, so it accepts any pair.
 */
package pl.zennoro.mobile.requests;

public class ChangePasswordRequest {
    @com.google.gson.annotations.SerializedName("CurrentPassword")
    public final String currentPassword;
    @com.google.gson.annotations.SerializedName("NewPassword")
    public final String newPassword;
    @com.google.gson.annotations.SerializedName("ConfirmPassword")
    public final String confirmPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
