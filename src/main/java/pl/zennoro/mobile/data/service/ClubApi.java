package pl.zennoro.mobile.data.service;

import java.util.List;

import i.g_2;

import pl.zennoro.mobile.requests.CompanyRequest;
import pl.zennoro.mobile.responses.ErrorResponse;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.LegacyClubInfo;
import pl.zennoro.mobile.response.model.NewsItem;
import pl.zennoro.mobile.response.model.PersonInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Club endpoints. Calls that take companyId send it as the "companyID" query value.
 */
public interface ClubApi {
    @GET("Club/Clubs")
    g_2<List<ClubInfo>> getClubs();

    @GET("Club/News")
    g_2<List<NewsItem>> getNews(@Query("companyID") int companyId);

    @GET("Club/Clubs")
    g_2<List<ClubInfo>> searchClubs(@Query("searchText") String searchText);

    @POST("Club/ReportClub")
    g_2<ErrorResponse> reportClub(@Body CompanyRequest request);

    @GET("Club/Team")
    g_2<List<PersonInfo>> getTeam(@Query("companyID") int companyId);

    @GET("Club/Club")
    g_2<LegacyClubInfo> getClub(@Query("companyID") int companyId);
}
