/*
 * Login body with a user token and a numeric company id, written under UserToken and CompanyID.
 */
package pl.zennoro.mobile.requests;

public class LoginRequest {
    @com.google.gson.annotations.SerializedName("UserToken")
    public final String userToken;
    @com.google.gson.annotations.SerializedName("CompanyID")
    public final int companyId;

    public LoginRequest(String userToken, int companyId) {
        this.userToken = userToken;
        this.companyId = companyId;
    }
}
