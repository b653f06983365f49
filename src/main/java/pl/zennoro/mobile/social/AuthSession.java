/*
 * Carries a social-network login session as final fields that Gson maps to the AppID, UserID,
 * Token, ExpirationDate, Permissions and SocialNetworkType keys.
 */
package pl.zennoro.mobile.social;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class AuthSession {
    public final @SerializedName("AppID") String appId;
    public final @SerializedName("UserID") String userId;
    public final @SerializedName("Token") String token;
    /**
     * Kept as text; no date parsing happens here.
     */
    public final @SerializedName("ExpirationDate") String expirationDate;
    public final @SerializedName("Permissions") Set<String> permissions;
    public final @SerializedName("SocialNetworkType") int socialNetworkType;

    public AuthSession(String appId, String userId, String token, String expirationDate, Set<String> permissions, int socialNetworkType) {
        this.appId = appId;
        this.userId = userId;
        this.token = token;
        this.expirationDate = expirationDate;
        // Stores the caller's set itself, not a copy.
        this.permissions = permissions;
        this.socialNetworkType = socialNetworkType;
    }
}
