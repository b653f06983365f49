/*
 * Request body with a member's name, surname, email and phone. DateFrom is a plain string, not a
 * DateTime, so it is sent in whatever format the caller supplies.
 */
package pl.zennoro.mobile.requests;

public class MemberRequest {
    @com.google.gson.annotations.SerializedName("Name")
    public final String name;
    @com.google.gson.annotations.SerializedName("Surname")
    public final String surname;

    @com.google.gson.annotations.SerializedName("Email")
    public final String email;
    @com.google.gson.annotations.SerializedName("Phone")
    public final String phone;
    @com.google.gson.annotations.SerializedName("DateFrom")
    public final String dateFrom;

    public MemberRequest(String name, String surname, String email, String phone, String dateFrom) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.dateFrom = dateFrom;
    }
}
