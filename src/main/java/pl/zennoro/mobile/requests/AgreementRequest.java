/*
 * Request body carrying the marketing and data-processing consent flags plus an initial-login
 * flag. When Gson writes it, SerializedName maps each field to its PascalCase key.
 */
package pl.zennoro.mobile.requests;

public class AgreementRequest {
    @com.google.gson.annotations.SerializedName("AgreementMarketing")
    public final boolean agreementMarketing;
    @com.google.gson.annotations.SerializedName("AgreementDataProcessing")
    public final boolean agreementDataProcessing;
    @com.google.gson.annotations.SerializedName("InitialLogin")
    public final boolean initialLogin;

    public AgreementRequest(boolean agreementMarketing, boolean agreementDataProcessing, boolean initialLogin) {
        this.agreementMarketing = agreementMarketing;
        this.agreementDataProcessing = agreementDataProcessing;
        this.initialLogin = initialLogin;
    }
}
