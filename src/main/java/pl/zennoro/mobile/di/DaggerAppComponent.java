package pl.zennoro.mobile.di;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.zennoro.mobile.api.ClassApiFactory;
import pl.zennoro.mobile.api.ClubApiFactory;
import pl.zennoro.mobile.api.HttpClientFactory;
import pl.zennoro.mobile.api.NetworkModule;
import pl.zennoro.mobile.api.ReservationApiFactory;
import pl.zennoro.mobile.api.RetrofitFactory;
import pl.zennoro.mobile.api.ServiceFactory;
import pl.zennoro.mobile.api.SessionApiFactory;
import pl.zennoro.mobile.api.SocialApiFactory;
import pl.zennoro.mobile.api.UserApiFactory;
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
    Provider<Context> contextProvider = InstanceFactory.create(builder.context);
    Provider<Locale> localeProvider = InstanceFactory.create(builder.locale);
    this.busProvider = InstanceFactory.create(builder.bus);
    this.accountStorageProvider = DoubleCheck.provider(AccountStorageFactory.create(builder.storageModule, contextProvider));
    this.clubStorageProvider = DoubleCheck.provider(ClubStorageFactory.create(builder.storageModule, contextProvider));
    this.tokenStoreProvider = DoubleCheck.provider(FacebookModuleProvideFactory.create(builder.facebookModule));
    Provider<OkHttpClient> clientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, localeProvider, accountStorageProvider));
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, clientProvider));
    this.activityApiProvider = DoubleCheck.provider(SessionApiFactory.create(builder.networkModule, retrofitProvider));
    this.clubApiProvider = DoubleCheck.provider(UserApiFactory.create(builder.networkModule, retrofitProvider));
    this.friendApiProvider = DoubleCheck.provider(ClubApiFactory.create(builder.networkModule, retrofitProvider));
    this.notificationApiProvider = DoubleCheck.provider(ClassApiFactory.create(builder.networkModule, retrofitProvider));
    this.scheduleApiProvider = DoubleCheck.provider(ReservationApiFactory.create(builder.networkModule, retrofitProvider));
    this.statisticApiProvider = DoubleCheck.provider(SocialApiFactory.create(builder.networkModule, retrofitProvider));
    this.userApiProvider = DoubleCheck.provider(ServiceFactory.create(builder.networkModule, retrofitProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Bus getDependency() {
    return busProvider.get();
  }

  @Override
  public AccountStorage getStorageComponent() {
    return accountStorageProvider.get();
  }

  @Override
  public ClubStorage getNetworkComponent() {
    return clubStorageProvider.get();
  }

  @Override
  public ClubApi getPreferencesComponent() {
    return clubApiProvider.get();
  }

  @Override
  public ScheduleApi getServiceComponent() {
    return scheduleApiProvider.get();
  }

  @Override
  public UserApi getLoggingComponent() {
    return userApiProvider.get();
  }

  @Override
  public TokenStore getHomeComponent() {
    return tokenStoreProvider.get();
  }

  @Override
  public FriendApi getRepositoryComponent() {
    return friendApiProvider.get();
  }

  @Override
  public NotificationApi getFeatureComponent() {
    return notificationApiProvider.get();
  }

  @Override
  public ActivityApi getSessionComponent() {
    return activityApiProvider.get();
  }

  @Override
  public StatisticApi getCacheComponent() {
    return statisticApiProvider.get();
  }

  @Override
  public void inject(LauncherActivity activity) {
    LauncherActivity_MembersInjector.injectSession(activity, accountStorageProvider.get());
  }

  /**
   * context(...) is required; the modules, the Locale and the bus are made here.
   */
  public static final class Builder {
    private Context context;
    private final Locale locale = Locale.getDefault();
    private final Bus bus = new Bus();
    private NetworkModule networkModule;
    private final StorageModule storageModule = new StorageModule();
    private final FacebookModule facebookModule = new FacebookModule();

    private Builder() {
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      this.networkModule = new NetworkModule(context);
      return new DaggerAppComponent(this);
    }

    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
