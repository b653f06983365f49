/*
 * Request body holding a company name and address, which can be built from a ReportClubRequest.
 */
package pl.zennoro.mobile.requests;

import pl.zennoro.mobile.dto.ReportClubRequest;

public class CompanyRequest {
    @com.google.gson.annotations.SerializedName("CompanyName")
    public final String companyName;
    @com.google.gson.annotations.SerializedName("CompanyAddress")
    public final String companyAddress;

    public CompanyRequest(String companyName, String companyAddress) {
        this.companyName = companyName;
        this.companyAddress = companyAddress;
    }

    /**
     * The address joins street and city with one space, so street "Main 1" and city "Lodz" give
     * "Main 1 Lodz". A null part prints as "null".
     */
    public static CompanyRequest from(ReportClubRequest request) {
        return new CompanyRequest(request.name, String.format("%s %s", request.street, request.city));
    }
}
