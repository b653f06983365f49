/*
 * Describes a social-network user with final fields that Gson maps to the ID, FullName and
 * ProfilePhotoUrl keys.
 */
package pl.zennoro.mobile.social;

import com.google.gson.annotations.SerializedName;

public class SocialUser {
    public final @SerializedName("ID") String id;
    public final @SerializedName("FullName") String fullName;
    public final @SerializedName("ProfilePhotoUrl") String profilePhotoUrl;

    public SocialUser(String id, String fullName, String profilePhotoUrl) {
        this.id = id;
        this.fullName = fullName;
        this.profilePhotoUrl = profilePhotoUrl;
    }
}
