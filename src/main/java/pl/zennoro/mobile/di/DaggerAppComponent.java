/*
 * Builds the whole graph in the constructor by passing providers into the factories that need
 * them. The storage provider feeds the HTTP client, the client feeds Retrofit, and Retrofit feeds
 * every API factory. The getters only read the cached providers.
 */
package pl.zennoro.mobile.di;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.zennoro.mobile.api.NotificationApiFactory;
import pl.zennoro.mobile.api.FriendApiFactory;
import pl.zennoro.mobile.api.HttpClientFactory;
import pl.zennoro.mobile.api.NetworkModule;
import pl.zennoro.mobile.api.ScheduleApiFactory;
import pl.zennoro.mobile.api.RetrofitFactory;
import pl.zennoro.mobile.api.UserApiFactory;
import pl.zennoro.mobile.api.ActivityApiFactory;
import pl.zennoro.mobile.api.StatisticApiFactory;
import pl.zennoro.mobile.api.ClubApiFactory;
import pl.zennoro.mobile.auth.FacebookModule;
import pl.zennoro.mobile.auth.FacebookModuleProvideFactory;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.data.service.StatisticApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.AccountStorageFactory;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.session.ClubStorageFactory;
import pl.zennoro.mobile.session.StorageModule;
import pl.zennoro.mobile.ui.LauncherActivity;
import pl.zennoro.mobile.ui.LauncherActivity_MembersInjector;

import retrofit2.Retrofit;

/**
 * Implements AppComponent from the modules' factories. The @Singleton provisions are wrapped in
 * DoubleCheck, so each is created once per component; the Context, the Locale and the one event bus
 * are handed in by the builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only the providers that a getter or inject reads are kept as fields; the context, locale,
   * client and Retrofit providers are held only by the factories built from them.
   */
  private final Provider<Bus> busProvider;
  private final Provider<AccountStorage> accountStorageProvider;
  private final Provider<ClubStorage> clubStorageProvider;
  private final Provider<TokenStore> tokenStoreProvider;
  private final Provider<ActivityApi> activityApiProvider;
  private final Provider<ClubApi> clubApiProvider;
  private final Provider<FriendApi> friendApiProvider;
  private final Provider<NotificationApi> notificationApiProvider;
  private final Provider<ScheduleApi> scheduleApiProvider;
  private final Provider<StatisticApi> statisticApiProvider;
  private final Provider<UserApi> userApiProvider;

  private DaggerAppComponent(Builder builder) {
    // InstanceFactory hands back the same given object on every get().
    Provider<Context> contextProvider = InstanceFactory.create(builder.context);
    // The Locale is the default that was read when the Builder was made, so a later change of the
    // default locale is not seen by anything built here.
    Provider<Locale> localeProvider = InstanceFactory.create(builder.locale);
    this.busProvider = InstanceFactory.create(builder.bus);
    // Both stores share the one StorageModule and context; the first get() creates the store, and
    // every later get() returns it.
    this.accountStorageProvider = DoubleCheck.provider(AccountStorageFactory.create(builder.storageModule, contextProvider));
    this.clubStorageProvider = DoubleCheck.provider(ClubStorageFactory.create(builder.storageModule, contextProvider));
    this.tokenStoreProvider = DoubleCheck.provider(FacebookModuleProvideFactory.create(builder.facebookModule));
    // The client is given the cached AccountStorage provider, so accountStorageProvider has to be
    // built before this line.
    Provider<OkHttpClient> clientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, localeProvider, accountStorageProvider));
    // Retrofit is built once from the cached client, so each API factory below receives this same
    // Retrofit.
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, clientProvider));
    // ActivityApiFactory calls the module again on every get(); the DoubleCheck wrapper is what
    // keeps it to one instance.
    this.activityApiProvider = DoubleCheck.provider(ActivityApiFactory.create(builder.networkModule, retrofitProvider));
    this.clubApiProvider = DoubleCheck.provider(ClubApiFactory.create(builder.networkModule, retrofitProvider));
    this.friendApiProvider = DoubleCheck.provider(FriendApiFactory.create(builder.networkModule, retrofitProvider));
    this.notificationApiProvider = DoubleCheck.provider(NotificationApiFactory.create(builder.networkModule, retrofitProvider));
    this.scheduleApiProvider = DoubleCheck.provider(ScheduleApiFactory.create(builder.networkModule, retrofitProvider));
    this.statisticApiProvider = DoubleCheck.provider(StatisticApiFactory.create(builder.networkModule, retrofitProvider));
    this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(builder.networkModule, retrofitProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Bus getBus() {
    return busProvider.get();
  }

  @Override
  public AccountStorage getAccountStorage() {
    return accountStorageProvider.get();
  }

  @Override
  public ClubStorage getClubStorage() {
    return clubStorageProvider.get();
  }

  @Override
  public ClubApi getClubApi() {
    return clubApiProvider.get();
  }

  @Override
  public ScheduleApi getScheduleApi() {
    return scheduleApiProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    return userApiProvider.get();
  }

  @Override
  public TokenStore getTokenStore() {
    return tokenStoreProvider.get();
  }

  @Override
  public FriendApi getFriendApi() {
    return friendApiProvider.get();
  }

  @Override
  public NotificationApi getNotificationApi() {
    return notificationApiProvider.get();
  }

  @Override
  public ActivityApi getActivityApi() {
    return activityApiProvider.get();
  }

  @Override
  public StatisticApi getStatisticApi() {
    return statisticApiProvider.get();
  }

  @Override
  public void inject(LauncherActivity activity) {
    // Each injection hands the activity the same cached AccountStorage.
    LauncherActivity_MembersInjector.injectSession(activity, accountStorageProvider.get());
  }

  /**
   * context(...) is required; the modules, the Locale and the bus are made here.
   */
  public static final class Builder {
    /**
     * Set only through context(); build() refuses to go on while it is null.
     */
    private Context context;
    /**
     * Read once, when builder() makes this Builder.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Each Builder makes its own Bus, so components from different builders post on different
     * buses.
     */
    private final Bus bus = new Bus();
    /**
     * Not final, because it needs the context; build() creates a new one on each call.
     */
    private NetworkModule networkModule;
    private final StorageModule storageModule = new StorageModule();
    private final FacebookModule facebookModule = new FacebookModule();

    private Builder() {
    }

    public AppComponent build() {
      // Throws IllegalStateException when context(...) was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      this.networkModule = new NetworkModule(context);
      // A second build() on the same Builder gives a new component that shares this Builder's Bus,
      // Locale, storage and Facebook modules, but not the cached stores.
      return new DaggerAppComponent(this);
    }

    public Builder context(Context context) {
      // A null context throws NullPointerException here rather than at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
