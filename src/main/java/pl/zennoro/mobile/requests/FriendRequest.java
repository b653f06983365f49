/*
 * Request body holding one friend id under the FriendID key.
 */
package pl.zennoro.mobile.requests;

public class FriendRequest {
    @com.google.gson.annotations.SerializedName("FriendID")
    public final String friendId;

    public FriendRequest(String friendId) {
        this.friendId = friendId;
    }
}
