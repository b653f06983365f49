/*
 * Declares what the application component hands out: the event bus, the two stores, the token
 * store and seven Retrofit-backed APIs, built from the network, storage and Facebook modules.
 * DaggerAppComponent implements it, and AppController keeps the one instance.
 */
package pl.zennoro.mobile.di;

import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

import pl.zennoro.mobile.api.NetworkModule;
import pl.zennoro.mobile.auth.FacebookModule;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.data.service.StatisticApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.session.StorageModule;
import pl.zennoro.mobile.ui.LauncherActivity;

/**
 * Application-wide bindings that the screen components take as their dependency.
 */
@Singleton
@Component(modules = {NetworkModule.class, StorageModule.class, FacebookModule.class})
public interface AppComponent {

    // Returns the same Bus on every call, the one that the builder created.
    Bus getBus();

    AccountStorage getAccountStorage();

    ClubStorage getClubStorage();

    ClubApi getClubApi();

    ScheduleApi getScheduleApi();

    UserApi getUserApi();

    TokenStore getTokenStore();

    FriendApi getFriendApi();

    NotificationApi getNotificationApi();

    ActivityApi getActivityApi();

    StatisticApi getStatisticApi();

    // Fills LauncherActivity's session with the component's cached AccountStorage.
    void inject(LauncherActivity activity);
}
