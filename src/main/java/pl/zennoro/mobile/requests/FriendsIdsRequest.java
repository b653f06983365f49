/*
 * Request body sending friend ids as the FriendsIDs array. The list is stored by reference, not
 * copied.
 */
package pl.zennoro.mobile.requests;

import java.util.List;

public class FriendsIdsRequest {
    @com.google.gson.annotations.SerializedName("FriendsIDs")
    public final List<String> friendsIds;

    public FriendsIdsRequest(List<String> friendsIds) {
        this.friendsIds = friendsIds;
    }
}
