/*
 * Describes a friend from a social network, mapped by Gson to the ID, FullName, ProfilePhotoUrl
 * and IsInvitationSent keys.
 */
package pl.zennoro.mobile.social;

import com.google.gson.annotations.SerializedName;

public class SocialFriend {
    public final @SerializedName("ID") String id;
    public final @SerializedName("FullName") String fullName;
    public final @SerializedName("ProfilePhotoUrl") String profilePhotoUrl;
    /**
     * The only non-final field, so the invitation state can be updated on an existing object.
     */
    public @SerializedName("IsInvitationSent") boolean isInvitationSent;

    public SocialFriend(String id, String fullName, String profilePhotoUrl, boolean isInvitationSent) {
        this.id = id;
        this.fullName = fullName;
        this.profilePhotoUrl = profilePhotoUrl;
        this.isInvitationSent = isInvitationSent;
    }
}
