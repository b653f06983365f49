/*
 * Retrofit endpoints for a company's classes and meetings: listing meetings, fetching class and
 * meeting details, loading timetable classes grouped into DaypartSessions over a date range,
 * reserving and cancelling, and rating meetings and instructors. Each returns an RxJava Observable
 * of the parsed body, and every method sends companyID as a query parameter.
 */
package pl.zennoro.mobile.data.service;

import java.util.List;

import rx.Observable;

import pl.zennoro.mobile.requests.ClassRequest;
import pl.zennoro.mobile.requests.InstructorRateRequest;
import pl.zennoro.mobile.requests.MeetingIdRequest;
import pl.zennoro.mobile.requests.ScheduleTypeRateRequest;
import pl.zennoro.mobile.responses.AverageResponse;
import pl.zennoro.mobile.responses.ErrorResponse;
import pl.zennoro.mobile.responses.MeetingResponse;
import pl.zennoro.mobile.meeting.MeetingDetails;
import pl.zennoro.mobile.meeting.ScheduledMeeting;
import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaypartSessions;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScheduleApi {
    @GET("Schedule/Meetings")
    Observable<List<ScheduledMeeting>> getMeetings(@Query("companyID") int companyId);

    @GET("Schedule/Class")
    Observable<ClassSession> getClassDetails(@Query("classID") int classId, @Query("companyID") int companyId);

    @POST("Schedule/CancelReservation")
    Observable<ErrorResponse> cancelReservation(@Query("companyID") int companyId, @Body
            MeetingIdRequest request);

    /**
     * The meeting id is a long, while the class, timetable and company ids are ints.
     */
    @GET("Schedule/MeetingDetails")
    Observable<MeetingDetails> getMeetingDetails(@Query("companyID") int companyId,
                                          @Query("meetingID") long id);

    /**
     * dateFrom and dateTo go out as the caller's strings with no conversion, so the caller must
     * format them as the server expects; listID selects the timetable.
     */
    @GET("Schedule/GroupedClasses")
    Observable<List<DaypartSessions>> getGroupedClasses(@Query("listID") int timetableId,
                                                 @Query("companyID") int companyId,
                                                 @Query("dateFrom") String dateFrom,
                                                 @Query("dateTo") String dateTo);

    /**
     * Same path as getGroupedClasses plus a query parameter; a null query is left out of the URL,
     * which makes the request identical to getGroupedClasses.
     */
    @GET("Schedule/GroupedClasses")
    Observable<List<DaypartSessions>> searchGroupedClasses(@Query("listID") int timetableId,
                                                   @Query("companyID") int companyId,
                                                   @Query("dateFrom") String dateFrom,
                                                   @Query("dateTo") String dateTo,
                                                   @Query("query") String query);

    /**
     * Both rating calls answer with an AverageResponse.
     */
    @POST("Schedule/RateMeeting")
    Observable<AverageResponse> rateMeeting(@Query("companyID") int companyId, @Body ScheduleTypeRateRequest request);

    @POST("Schedule/RateInstructor")
    Observable<AverageResponse> rateInstructor(@Query("companyID") int companyId, @Body InstructorRateRequest request);

    @POST("Schedule/RegisterForClass")
    Observable<MeetingResponse> registerForClass(@Query("companyID") int companyId, @Body ClassRequest request);
}
