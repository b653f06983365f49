/*
 * Request body pairing a FriendID string with an integer ReplyType code, both sent as given.
 */
package pl.zennoro.mobile.requests;

public class FriendReplyRequest {
    @com.google.gson.annotations.SerializedName("FriendID")
    public final String friendId;
    @com.google.gson.annotations.SerializedName("ReplyType")
    public final int replyType;

    public FriendReplyRequest(String friendId, int replyType) {
        this.friendId = friendId;
        this.replyType = replyType;
    }
}
