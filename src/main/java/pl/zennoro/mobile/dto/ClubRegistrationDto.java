package pl.zennoro.mobile.dto;

/**
 * A request to join a club, as typed in the registration form.
 */
public class ClubRegistrationDto {
    public final String date;
    public final String hour;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;

    public ClubRegistrationDto(String date, String hour, String firstName, String lastName, String email, String phone) {
        this.date = date;
        this.hour = hour;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }
}
