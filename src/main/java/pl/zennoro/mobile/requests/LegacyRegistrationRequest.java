/*
 * Deprecated registration body holding an email, a password and the two consent flags.
 */
package pl.zennoro.mobile.requests;

@Deprecated
public class LegacyRegistrationRequest {
    @com.google.gson.annotations.SerializedName("Email")
    public final String email;
    @com.google.gson.annotations.SerializedName("AgreementDataProcessing")
    public final boolean agreementDataProcessing;
    @com.google.gson.annotations.SerializedName("AgreementMarketing")
    public final boolean agreementMarketing;
    @com.google.gson.annotations.SerializedName("Password")
    public final String password;

    /**
     * The parameter order differs from the field order, with password second, so do not pass
     * arguments in field order.
     */
    public LegacyRegistrationRequest(String email, String password, boolean agreementDataProcessing, boolean agreementMarketing) {
        this.email = email;
        this.agreementDataProcessing = agreementDataProcessing;
        this.agreementMarketing = agreementMarketing;
        this.password = password;
    }
}
