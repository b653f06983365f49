/*
 * Gson model for a club's profile: contact data, address, descriptive text, and image and logo
 * URLs. SerializedName binds each field to a JSON key, and the constructor assigns all twelve
 * fields in declaration order.
 */
package pl.zennoro.mobile.response.model;

import com.google.gson.annotations.SerializedName;

public class ClubInfo {
    @SerializedName("CompanyID")
    public final int companyId;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Address")
    public final String address;
    @SerializedName("PostalCode")
    public final String postalCode;
    /**
     * The JSON key Place fills city. Several keys differ from their field names, so renaming a
     * field leaves its key unchanged, but editing a SerializedName value changes which JSON key is
     * read.
     */
    @SerializedName("Place")
    public final String city;
    @SerializedName("Email")
    public final String email;
    @SerializedName("AddressWWW")
    public final String website;
    @SerializedName("Description")
    public final String description;
    @SerializedName("ImageUrl")
    public final String imageUrl;
    /**
     * openingHours stays a single string as received; nothing here splits or parses it.
     */
    @SerializedName("Hours")
    public final String openingHours;
    @SerializedName("Logo")
    public final String logoUrl;
    @SerializedName("Phone")
    public final String phone;

    public ClubInfo(int companyId, String name, String address, String postalCode, String city, String email,
            String website, String description, String imageUrl, String openingHours, String logoUrl,
            String phone) {
        this.companyId = companyId;
        this.name = name;
        this.address = address;
        this.postalCode = postalCode;
        this.city = city;
        this.email = email;
        this.website = website;
        this.description = description;
        this.imageUrl = imageUrl;
        this.openingHours = openingHours;
        this.logoUrl = logoUrl;
        this.phone = phone;
    }
}
