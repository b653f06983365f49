package pl.zennoro.mobile.dto;

/**
 * What the login form hands on: the credentials and the two agreements (regulations, offers).
 */
public class LoginDto {
    public final String email;
    public final String password;
    public final boolean agreementDataProcessing;
    public final boolean agreementMarketing;

    public LoginDto(String email, String password, boolean agreementDataProcessing, boolean agreementMarketing) {
        this.email = email;
        this.password = password;
        this.agreementDataProcessing = agreementDataProcessing;
        this.agreementMarketing = agreementMarketing;
    }
}
