/*
 * Wires the app's HTTP stack for Dagger: an OkHttpClient that tags each request with locale,
 * platform, push-token and auth headers, a Retrofit on top of it with Gson adapters for dates,
 * period stats and rankings, and one proxy per API interface. Each provider is @Singleton, so
 * within a component the client, the Retrofit and every API are built once and shared. The header
 * step reads stored state on each request, so a login or club change takes effect without
 * rebuilding the client.
 */
package pl.zennoro.mobile.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Locale;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.zennoro.mobile.converters.DateDeserializer;
import pl.zennoro.mobile.converters.PeriodStatsDeserializer;
import pl.zennoro.mobile.converters.RankingDeserializer;
import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.data.service.StatisticApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.calendar.PeriodStats;
import pl.zennoro.mobile.session.AccountStorage;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.orhanobut.hawk.Hawk;
import org.joda.time.DateTime;

@Module
public final class NetworkModule {

    /**
     * Built here from the module's context rather than injected, so it is separate from any
     * NetworkChecker Dagger provides elsewhere.
     */
    private final NetworkChecker networkChecker;

    private static final String userTokenHeader = "USER_TOKEN";
    /**
     * Public, unlike the other header names, so it can be read from outside this class.
     */
    public static final String appTokenHeader = "APP_TOKEN";
    private static final String gcmDeviceTokenHeader = "GCM_DEVICE_TOKEN";
    private static final String gcmTokenChangedHeader = "GCM_TOKEN_CHANGED";

    public NetworkModule(Context context) {
        this.networkChecker = new NetworkChecker(context);
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(final Locale locale, final AccountStorage storage) {
        // Interceptors run in the order added: the header interceptor first, then logging at BASIC
        // level, so the logged request is the one carrying the added headers.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {

                    // 1. Check network connection
                    if (networkChecker.isOnline()) {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder();

                        // 2. Set locale
                        requestBuilder.addHeader("Accept-Language", locale.getLanguage());

                        // 3. Set content type
                        requestBuilder.addHeader("Content-Type", "application/json");

                        // 4. Platform identifier
                        requestBuilder.addHeader("PLATFORM", "android");

                        // 5. Application identifier
                        requestBuilder.addHeader("APPLICATION_ID", "YOUR_APPLICATION_ID");

                        // 6. GCM:
                        // 6.1: Device token (from GCM)
                        String gcmDeviceToken = Hawk.get("fcm-token", null);
                        // Without a stored token the header is left out rather than sent empty.
                        if (gcmDeviceToken != null) {
                            requestBuilder.addHeader(gcmDeviceTokenHeader, gcmDeviceToken);
                        }

                        // 6.2: GCM token changed
                        Boolean gcmTokenChanged = Hawk.get("fcm-token-changed", false);
                        // The default false applies when the key was never stored. A request made
                        // while offline never reaches this point, so the flag stays set until a
                        // request actually goes out.
                        if (gcmTokenChanged) {
                            requestBuilder.addHeader(gcmTokenChangedHeader, String.valueOf(true));
                            // clear flag to avoid resend next time
                            Hawk.put("fcm-token-changed", false);
                        }

                        // 7. Authorization:
                        // 7.1 APP_TOKEN header
                        if (storage.hasAccount()) {
                            // The profile is read from storage on each request, so the tokens
                            // follow the current login and club selection.
                            MemberProfile memberProfile = storage.getAccount();
                            requestBuilder.addHeader(appTokenHeader, memberProfile.getAppToken());

                            // 7.2 USER_TOKEN header
                            if (memberProfile.hasSelectedAccount()) {
                                // Present only after selectClub found an account; a selected club
                                // with no matching account sends APP_TOKEN alone.
                                requestBuilder.addHeader(userTokenHeader, memberProfile.getSelectedAccount().userToken);
                            }
                        }

                        // addHeader appends, so a header already on the original request is sent
                        // twice.
                        return chain.proceed(requestBuilder.build());
                    }

                    throw new NoConnectionException("No connection");
                })
                .addInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    @Provides
    @Singleton
    public ActivityApi provideActivityApi(Retrofit retrofit) {
        // Each provide method turns a Retrofit service interface into a proxy, which @Singleton
        // keeps to one per component.
        return retrofit.create(ActivityApi.class);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient httpClient) {
        // These deserializers replace Gson's default handling of DateTime, PeriodStats and Ranking
        // in every response parsed through this Retrofit.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateDeserializer())
                .registerTypeAdapter(PeriodStats.class, new PeriodStatsDeserializer())
                .registerTypeAdapter(Ranking.class, new RankingDeserializer())
                .create();
        // Retrofit requires the base URL to end with "/"; relative endpoint paths are then
        // resolved under /api/. The system property api.baseUrl points the app at another server.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", "https://mobile-api.gymportal.example/api/"))
                .client(httpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    public ClubApi provideClubApi(Retrofit retrofit) {
        return retrofit.create(ClubApi.class);
    }

    @Provides
    @Singleton
    public FriendApi provideFriendApi(Retrofit retrofit) {
        return retrofit.create(FriendApi.class);
    }

    @Provides
    @Singleton
    public NotificationApi provideNotificationApi(Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    @Provides
    @Singleton
    public ScheduleApi provideScheduleApi(Retrofit retrofit) {
        return retrofit.create(ScheduleApi.class);
    }

    @Provides
    @Singleton
    public StatisticApi provideStatisticApi(Retrofit retrofit) {
        return retrofit.create(StatisticApi.class);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }
}
