/*
 * Holds a signed-in member's personal details, app token and club accounts, plus the club and
 * account currently selected. Lookups by company id scan the accounts list through an Observable
 * and take the first match, so with duplicate ids only the earliest entry counts. selectClub sets
 * the selection that getSelectedAccount and hasSelectedAccount read later, and clearSelection
 * resets both. Only phone and email carry @Expose, which matters only for a Gson configured to
 * skip unexposed fields.
 */
package pl.zennoro.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

import pl.zennoro.mobile.dto.SelectedClub;

import rx.Observable;

public class MemberProfile {

    private int[] clubIds;
    /**
     * Stored by reference, so addAccount and removeAccountByCompanyId change the caller's list,
     * and copyWithCity hands the same list to the new profile.
     */
    private final List<ClubAccount> accounts;
    private SelectedClub selectedClub;
    private ClubAccount selectedAccount;

    private @Expose @SerializedName("Phone") String phone;
    private String address;

    private final String appToken;
    private String firstName;
    private String lastName;
    private @Expose @SerializedName("Email") String email;
    private String city;

    public MemberProfile(String firstName, String lastName, String phone, String city, List<ClubAccount> accounts, String appToken) {
        this.accounts = accounts;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.city = city;
        this.appToken = appToken;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getUserTokenByCompanyId(int companyId) {
        // toBlocking waits synchronously; firstOrDefault(null) yields null when no account has
        // this company id, hence the null check below.
        ClubAccount match = Observable.from(accounts)
                .filter(item -> item.companyId == companyId)
                .toBlocking().firstOrDefault(null);
        return match != null ? match.userToken : null;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void selectClub(SelectedClub club) {
        // With no matching account firstOrDefault emits null, so the club is still stored while
        // selectedAccount becomes null; an error, such as a null club, is swallowed and leaves
        // both fields as they were.
        Observable.from(accounts)
                .filter(account -> account.companyId == club.clubId)
                .firstOrDefault(null).subscribe(found -> {
            this.selectedAccount = found;
            this.selectedClub = club;
        }, e -> {
            //ignore
        }).unsubscribe();
    }

    public void addAccount(ClubAccount account) {
        this.accounts.add(account);
    }

    public void setClubIds(int[] ids) {
        this.clubIds = ids;
    }

    public void removeAccountByCompanyId(int companyId) {
        ClubAccount toRemove = Observable.from(accounts)
                .filter(account -> account.companyId == companyId)
                .toBlocking().firstOrDefault(null);

        if (toRemove != null) {
            // Removes every account sharing the matched token, not only the first match; for
            // example, entries for companies 3 and 5 holding one token both go when removing
            // company 3.
            for (Iterator<ClubAccount> iter = accounts.iterator(); iter.hasNext(); ) {
                ClubAccount account = iter.next();
                if (account.userToken.equals(toRemove.userToken)) {
                    iter.remove();
                }
            }
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int[] getClubIds() {
        return clubIds;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFullName() {
        // Null parts appear as the text null, e.g. "Ann null" when no last name is set.
        return firstName + " " + lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCity() {
        return city;
    }

    public MemberProfile copyWithCity(String city) {
        // The new profile shares this profile's accounts list and club-id array, so later changes
        // to either show in both.
        MemberProfile profile = new MemberProfile(
                this.firstName,
                this.lastName,
                this.phone,
                city,
                this.accounts,
                this.appToken
        );
        profile.setClubIds(this.getClubIds());
        profile.selectedClub = this.getSelectedClub();
        profile.setAddress(this.address);
        profile.setEmail(this.getEmail());
        profile.selectedAccount = this.selectedAccount;
        return profile;
    }

    public ClubAccount getSelectedAccount() {
        return selectedAccount;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhone() {
        return phone;
    }

    public SelectedClub getSelectedClub() {
        return selectedClub;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean hasAccounts() {
        return accounts.size() != 0;
    }

    public boolean hasSelectedAccount() {
        return selectedAccount != null;
    }

    public void clearSelection() {
        selectedClub = null;
        selectedAccount = null;
    }
}
