/*
 * Social login body with an app id string and the social network type passed as a bare int code.
 */
package pl.zennoro.mobile.requests;

public class SocialLoginRequest {
    @com.google.gson.annotations.SerializedName("AppID")
    public final String appId;
    @com.google.gson.annotations.SerializedName("SocialNetworkType")
    public final int socialNetworkType;

    public SocialLoginRequest(String appId, int socialNetworkType) {
        this.appId = appId;
        this.socialNetworkType = socialNetworkType;
    }
}
