/*
 * Retrofit endpoints for clubs: listing and searching clubs, fetching a company's news, team and
 * club record, and posting a club report. Each method returns an RxJava Observable that carries
 * the parsed response body.
 */
package pl.zennoro.mobile.data.service;

import java.util.List;

import rx.Observable;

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

public interface ClubApi {
    @GET("Club/Clubs")
    Observable<List<ClubInfo>> getClubs();

    @GET("Club/News")
    Observable<List<NewsItem>> getNews(@Query("companyID") int companyId);

    /**
     * Same path as getClubs with a searchText query added; Retrofit leaves a null searchText out
     * of the URL, which makes it the same request as getClubs.
     */
    @GET("Club/Clubs")
    Observable<List<ClubInfo>> searchClubs(@Query("searchText") String searchText);

    @POST("Club/ReportClub")
    Observable<ErrorResponse> reportClub(@Body CompanyRequest request);

    @GET("Club/Team")
    Observable<List<PersonInfo>> getTeam(@Query("companyID") int companyId);

    @GET("Club/Club")
    Observable<LegacyClubInfo> getClub(@Query("companyID") int companyId);
}
