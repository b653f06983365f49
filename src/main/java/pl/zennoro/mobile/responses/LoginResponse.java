/*
 * Login reply that extends ErrorResponse, so one payload can carry MessageCode and Values beside
 * the profile fields, the AppToken and the Tokens list of ClubAccount entries. Callers can use the
 * inherited getMessage on it; the subclass adds no checks of its own.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;
import pl.zennoro.mobile.account.ClubAccount;

import java.util.List;

public class LoginResponse extends ErrorResponse {
    @SerializedName("Phone")
    public final String phone;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Surname")
    public final String surname;

    @SerializedName("ProfilePhotoUrl")
    public final String profilePhotoUrl;

    @SerializedName("AppToken")
    public final String appToken;

    @SerializedName("Tokens")
    public final List<ClubAccount> tokens;

    public LoginResponse(int messageCode, String[] values, String phone, String name, String surname,
                         String profilePhotoUrl, String appToken, List<ClubAccount> tokens) {
        super(messageCode, values);
        this.phone = phone;
        this.name = name;
        this.surname = surname;
        this.profilePhotoUrl = profilePhotoUrl;
        this.appToken = appToken;
        this.tokens = tokens;
    }
}
