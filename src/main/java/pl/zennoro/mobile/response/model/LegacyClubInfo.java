package pl.zennoro.mobile.response.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class LegacyClubInfo extends ClubInfo {
    @SerializedName("Phone")
    public final String backupPhone;

    public LegacyClubInfo(int companyId, String name, String address, String postalCode, String city, String email, String website, String description, String imageUrl, String openingHours, String logoUrl, String backupPhone) {
        super(companyId, name, address, postalCode, city, email, website, description, imageUrl, openingHours, logoUrl, backupPhone);
        this.backupPhone = backupPhone;
    }
}
