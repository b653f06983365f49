/*
 * Profile reply holding the email, phone, name, surname, photo URL and connected social network
 * type codes, all final and set by the constructor. It also has a mutable clubIds array that the
 * constructor never sets.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @SerializedName("Email")
    public final String email;
    @SerializedName("Phone")
    public final String phone;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Surname")
    public final String surname;
    @SerializedName("ProfilePhotoUrl")
    public final String profilePhotoUrl;
    @SerializedName("ConnectedSocialNetworkTypes")
    public final int[] connectedSocialNetworkTypes;
    /**
     * Ids of the clubs the member belongs to; null when the response lacks the key.
     */
    @SerializedName("ClubIDs")
    public int[] clubIds;

    /**
     * clubIds is not among the parameters, so an object built here keeps it null until it is
     * assigned.
     */
    public UserProfileResponse(String email, String phone, String name, String surname, String profilePhotoUrl, int[] connectedSocialNetworkTypes) {
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.surname = surname;
        this.profilePhotoUrl = profilePhotoUrl;
        this.connectedSocialNetworkTypes = connectedSocialNetworkTypes;
    }
}
