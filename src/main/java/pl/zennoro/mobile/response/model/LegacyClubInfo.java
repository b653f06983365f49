package pl.zennoro.mobile.response.model;

@Deprecated
public class LegacyClubInfo extends ClubInfo {
    // No JSON name of its own: "Phone" already fills ClubInfo.phone, and Gson refuses a name
    // declared twice in one class hierarchy.
    public final String backupPhone;

    public LegacyClubInfo(int companyId, String name, String address, String postalCode, String city, String email, String website, String description, String imageUrl, String openingHours, String logoUrl, String backupPhone) {
        super(companyId, name, address, postalCode, city, email, website, description, imageUrl, openingHours, logoUrl, backupPhone);
        this.backupPhone = backupPhone;
    }
}
