/*
 * Retrofit endpoints for one company's friend list: sending, replying to and bulk-sending
 * invitations, removing a friend, and fetching friends, suggestions and pending invitations. Every
 * call carries the company as the companyID query, and every POST sends a request body and gets
 * back an ErrorResponse.
 */
package pl.zennoro.mobile.data.service;

import java.util.List;

import rx.Observable;

import pl.zennoro.mobile.requests.FriendReplyRequest;
import pl.zennoro.mobile.requests.FriendRequest;
import pl.zennoro.mobile.requests.FriendsIdsRequest;
import pl.zennoro.mobile.responses.ErrorResponse;
import pl.zennoro.mobile.social.SocialFriend;
import pl.zennoro.mobile.social.SocialUser;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FriendApi {
    @POST("Friend/SendInvitationAsync")
    Observable<ErrorResponse> sendInvitation(@Query("companyID") int companyId, @Body FriendsIdsRequest request);

    @POST("Friend/DeleteFriend")
    Observable<ErrorResponse> deleteFriend(@Query("companyID") int companyId, @Body FriendRequest request);

    @POST("Friend/ReplyInvitation")
    Observable<ErrorResponse> replyInvitation(@Query("companyID") int companyId, @Body FriendReplyRequest request);

    @GET("Friend/FriendsAsync")
    Observable<List<SocialUser>> getFriends(@Query("companyID") int companyId);

    /**
     * socialNetworkType goes out as a plain integer query next to companyID.
     */
    @GET("Friend/SuggestionsAsync")
    Observable<List<SocialFriend>> getSuggestions(@Query("companyID") int companyId, @Query("socialNetworkType") int socialNetworkType);

    @GET("Friend/InvitationsAsync")
    Observable<List<SocialFriend>> getInvitations(@Query("companyID") int companyId);

    /**
     * Takes the same FriendsIdsRequest body as sendInvitation but posts it to a different path.
     */
    @POST("Friend/InviteAllFriendsAsync")
    Observable<ErrorResponse> inviteAllFriends(@Query("companyID") int companyId, @Body FriendsIdsRequest request);
}
