/*
 * Fills the injectable members of the user-screen activities and fragments with services read from
 * an AppComponent. A caller gets a Builder, passes the AppComponent and calls build. Each public
 * inject method then hands its target to a private helper. The helper reads each service from the
 * stored AppComponent, checks that it is not null and passes it to that target's members injector.
 * Services are not cached here, so every injection asks the AppComponent again. A null from any
 * getter throws NullPointerException partway through and leaves the members set before it in
 * place.
 */
package pl.zennoro.mobile.ui.user;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity_MembersInjector;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity_MembersInjector;
import pl.zennoro.mobile.ui.user.activity.NotificationActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationActivity_MembersInjector;
import pl.zennoro.mobile.ui.user.fragment.FacebookLoginFragment;
import pl.zennoro.mobile.ui.user.fragment.FacebookLoginFragmentMembersInjector;
import pl.zennoro.mobile.ui.user.fragment.FacebookManagerMembersInjector;
import pl.zennoro.mobile.ui.user.fragment.FacebookSettingsFragment;
import pl.zennoro.mobile.ui.user.fragment.FacebookSettingsFragmentMembersInjector;
import pl.zennoro.mobile.ui.user.fragment.NotificationsFragment;
import pl.zennoro.mobile.ui.user.fragment.NotificationsFragment_MembersInjector;
import pl.zennoro.mobile.ui.user.fragment.NotificationsPreferencesFragment;
import pl.zennoro.mobile.ui.user.fragment.ProfileFragment;
import pl.zennoro.mobile.ui.user.fragment.ProfileFragment_MembersInjector;
import pl.zennoro.mobile.ui.user.fragment.SessionMembersInjector;
import pl.zennoro.mobile.ui.user.fragment.SettingsFragment;
import pl.zennoro.mobile.ui.user.fragment.SocialNetworksFragment;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.zennoro.mobile.ui.user.fragment.YouFragmentMembersInjector;

public final class DaggerUserComponent implements UserComponent {
  /**
   * The only state. Builder.build sets it once and every private helper reads it on each
   * injection.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppComponent.
   */
  private DaggerUserComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Entry point: appComponent must be set on the returned Builder before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectChangePasswordActivity(ChangePasswordActivity activity) {
    // Every public inject method ignores the instance its helper returns; the work is the side
    // effect on the target.
    injectChangePasswordActivity2(activity);
  }

  @Override
  public void injectFacebookActivity(FacebookActivity activity) {
    injectFacebookActivity2(activity);
  }

  @Override
  public void injectNotificationActivity(NotificationActivity activity) {
    injectNotificationActivity2(activity);
  }

  @Override
  public void injectNotificationsFragment(NotificationsFragment fragment) {
    injectNotificationsFragment2(fragment);
  }

  @Override
  public void injectProfileFragment(ProfileFragment fragment) {
    injectProfileFragment2(fragment);
  }

  @Override
  public void injectSocialNetworksFragment(SocialNetworksFragment fragment) {
    injectSocialNetworksFragment2(fragment);
  }

  @Override
  public void injectYouFragment(YouFragment fragment) {
    injectYouFragment2(fragment);
  }

  @Override
  public void injectFacebookLoginFragment(FacebookLoginFragment fragment) {
    // Delegates to injectSettingsFragment2, which takes a FacebookLoginFragment and sets its
    // facebook manager and event bus.
    injectSettingsFragment2(fragment);
  }

  @Override
  public void injectFacebookSettingsFragment(FacebookSettingsFragment fragment) {
    // Delegates to injectScheduleFragment2, which takes a FacebookSettingsFragment and sets four
    // of its members.
    injectScheduleFragment2(fragment);
  }

  @Override
  public void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment fragment) {
    // No members to inject.
  }

  @Override
  public void injectSettingsFragment(SettingsFragment fragment) {
    // Delegates to injectReminderFragment2, which sets only the session, through
    // SessionMembersInjector.
    injectReminderFragment2(fragment);
  }

  /**
   * Sets only the repository, from getUserApi, and returns the same instance.
   */
  private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three members in order: facebook manager from getTokenStore, user repository from
   * getUserApi, session manager from getClubStorage. If a getter returns null, the members after
   * it stay unset.
   */
  private FacebookActivity injectFacebookActivity2(FacebookActivity instance) {
    FacebookActivity_MembersInjector.injectFacebookManager(instance, Preconditions.checkNotNull(appComponent.getTokenStore(), "Cannot return null from a non-@Nullable component method"));
    FacebookActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    FacebookActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The repository comes from getNotificationApi and the session manager from getClubStorage, in
   * that order.
   */
  private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNull(appComponent.getNotificationApi(), "Cannot return null from a non-@Nullable component method"));
    NotificationActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
    // The second service is set before the first. A null from getNotificationApi stops the
    // call before either of the others is set.
    NotificationsFragment_MembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNull(appComponent.getNotificationApi(), "Cannot return null from a non-@Nullable component method"));
    NotificationsFragment_MembersInjector.injectFriendApi(instance, Preconditions.checkNotNull(appComponent.getFriendApi(), "Cannot return null from a non-@Nullable component method"));
    NotificationsFragment_MembersInjector.injectClubStorage(instance, Preconditions.checkNotNull(appComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * getUserApi feeds the user repository and getAccountStorage the profile manager.
   */
  private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectProfileManager(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the shared FacebookManagerMembersInjector, not one named after SocialNetworksFragment, to
   * set the facebook manager from getTokenStore.
   */
  private SocialNetworksFragment injectSocialNetworksFragment2(SocialNetworksFragment instance) {
    FacebookManagerMembersInjector.setFacebookManager(instance, Preconditions.checkNotNull(appComponent.getTokenStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Event bus, session and user API are set in that order, so a null bus leaves the other two
   * unset.
   */
  private YouFragment injectYouFragment2(YouFragment instance) {
    YouFragmentMembersInjector.setEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    YouFragmentMembersInjector.setSession(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    YouFragmentMembersInjector.setUserApi(instance, Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes a FacebookLoginFragment despite the method name; the token store becomes its facebook
   * manager and the bus its event bus.
   */
  private FacebookLoginFragment injectSettingsFragment2(FacebookLoginFragment instance) {
    FacebookLoginFragmentMembersInjector.setFacebookManager(instance, Preconditions.checkNotNull(appComponent.getTokenStore(), "Cannot return null from a non-@Nullable component method"));
    FacebookLoginFragmentMembersInjector.setEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The facebook API slot is filled from getUserApi and the facebook manager from getTokenStore;
   * club storage and session come first.
   */
  private FacebookSettingsFragment injectScheduleFragment2(FacebookSettingsFragment instance) {
    FacebookSettingsFragmentMembersInjector.setClubStorage(instance, Preconditions.checkNotNull(appComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    FacebookSettingsFragmentMembersInjector.setFacebookApi(instance, Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    FacebookSettingsFragmentMembersInjector.setSession(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    FacebookSettingsFragmentMembersInjector.setFacebookManager(instance, Preconditions.checkNotNull(appComponent.getTokenStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes a SettingsFragment and sets its session from getAccountStorage through the shared
   * SessionMembersInjector.
   */
  private SettingsFragment injectReminderFragment2(SettingsFragment instance) {
    SessionMembersInjector.setSession(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required dependency. Its constructor is private, so the only way to get a
   * Builder is DaggerUserComponent.builder.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponent build() {
      // Throws IllegalStateException if appComponent was never called, so no component is built
      // around a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent);
    }
  }
}
