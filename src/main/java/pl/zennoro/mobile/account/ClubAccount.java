/*
 * Pairs a company id with the user token for that company, read and written by Gson under the
 * CompanyID and UserToken keys; equality and hashing both use the company id alone.
 */
package pl.zennoro.mobile.account;

import com.google.gson.annotations.SerializedName;

public class ClubAccount {
    public final @SerializedName("CompanyID") int companyId;
    public final @SerializedName("UserToken") String userToken;

    public ClubAccount(int companyId, String userToken) {
        this.companyId = companyId;
        this.userToken = userToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ClubAccount.class != o.getClass()) return false;

        ClubAccount that = (ClubAccount) o;
        // Tokens are ignored here, so two accounts for the same company are equal even when their
        // tokens differ.
        return companyId == that.companyId;
    }

    @Override
    public int hashCode() {
        return companyId;
    }
}
