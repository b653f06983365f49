/*
 * Retrofit endpoints for the user account: app and member login, registration, fetching the
 * profile, joining a club, editing, password change, linking and unlinking social accounts, logout
 * and the regulations link. Login tokens travel in the APP_TOKEN and USER_AUTHORIZATION headers
 * rather than in the body. Parameters named clubId are sent under the same companyID query key
 * that companyId uses elsewhere.
 */
package pl.zennoro.mobile.data.service;

import rx.Observable;

import pl.zennoro.mobile.requests.AgreementRequest;
import pl.zennoro.mobile.requests.ChangePasswordRequest;
import pl.zennoro.mobile.requests.LegacyRegistrationRequest;
import pl.zennoro.mobile.requests.LoginRequest;
import pl.zennoro.mobile.requests.MemberRequest;
import pl.zennoro.mobile.requests.PhotoRequest;
import pl.zennoro.mobile.requests.SocialLoginRequest;
import pl.zennoro.mobile.responses.ErrorResponse;
import pl.zennoro.mobile.responses.LoginResponse;
import pl.zennoro.mobile.responses.UserProfileResponse;
import pl.zennoro.mobile.response.UrlResponse;
import pl.zennoro.mobile.social.AuthSession;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    @POST("User/AppLogin")
    Observable<ErrorResponse> appLogin(@Header("APP_TOKEN") String token);

    @POST("User/Register")
    Observable<ErrorResponse> register(@Body LegacyRegistrationRequest request);

    /**
     * Three parts go out together: the user token as a header, the company as a query and the
     * AgreementRequest as the body.
     */
    @POST("User/MemberLogin")
    Observable<LoginResponse> login(@Header("USER_AUTHORIZATION") String token,
                             @Query("companyID") int companyId,
                             @Body AgreementRequest agreements);

    /**
     * Fetches the profile with a POST that carries a LoginRequest body.
     */
    @POST("User/MemberInfo")
    Observable<UserProfileResponse> getMemberInfo(@Query("companyID") int clubId,
                                           @Body LoginRequest request);

    @POST("User/JoinToClub")
    Observable<ErrorResponse> joinClub(@Query("companyID") int clubId, @Body MemberRequest request);

    @POST("User/Edit")
    Observable<ErrorResponse> editUser(@Query("companyID") int clubId, @Body PhotoRequest request);

    @POST("User/DisconnectAccountAsync")
    Observable<ErrorResponse> disconnectAccount(@Query("companyID") int clubId, @Body SocialLoginRequest request);

    @POST("User/ChangePassword")
    Observable<ErrorResponse> changePassword(@Query("companyID") int clubId, @Body ChangePasswordRequest request);

    @POST("User/ConnectAccountAsync")
    Observable<ErrorResponse> connectAccount(@Query("companyID") int clubId, @Body AuthSession request);

    /**
     * Posts no body, only the companyID query.
     */
    @POST("User/MemberLogout")
    Observable<ErrorResponse> logout(@Query("companyID") int clubId);

    @GET("User/Regulations")
    Observable<UrlResponse> getRegulations();
}
