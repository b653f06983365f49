/*
 * Gson model for a person's profile, including whether the person is an instructor, with a helper
 * that joins the first and last names.
 */
package pl.zennoro.mobile.response.model;

import com.google.gson.annotations.SerializedName;

public class PersonInfo {
    @SerializedName("ID")
    public final int personId;
    @SerializedName("FirstName")
    public final String firstName;
    @SerializedName("Surname")
    public final String lastName;
    @SerializedName("PhoneNumber")
    public final String phoneNumber;
    @SerializedName("Email")
    public final String email;
    @SerializedName("Description")
    public final String description;
    @SerializedName("Photo")
    public final String photoUrl;
    @SerializedName("IsInstructor")
    public final boolean instructor;

    public PersonInfo(int personId, String firstName, String lastName, String phoneNumber, String email,
            String description, String photoUrl, boolean instructor) {
        this.personId = personId;
        // When this constructor runs, null first and last names become empty strings, so
        // getFullName never contains the text null for objects built here.
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName != null ? lastName : "";
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.description = description;
        this.photoUrl = photoUrl;
        this.instructor = instructor;
    }

    /**
     * Joins the parts with one space even when a part is empty: first name A and a null last name
     * give "A ".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
