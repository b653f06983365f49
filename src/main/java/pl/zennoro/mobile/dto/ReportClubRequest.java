package pl.zennoro.mobile.dto;

/**
 * A missing club as the user reported it.
 */
public class ReportClubRequest {
    public final String city;
    public final String name;
    public final String street;

    public ReportClubRequest(String city, String name, String street) {
        this.city = city;
        this.name = name;
        this.street = street;
    }
}
