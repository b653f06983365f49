/*
 * Implements ClubComponent by filling the fields of club screens with objects read from an
 * AppComponent. Each public inject method forwards to a private helper, which calls the static
 * setters of that class's MembersInjector, one per field, with the result of an AppComponent
 * getter. Every getter result first goes through Preconditions.checkNotNull, so a null from
 * AppComponent fails with NullPointerException and is never stored. Nothing is cached here: each
 * injection calls the getters again.
 */
package pl.zennoro.mobile.ui.club;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity_MembersInjector;
import pl.zennoro.mobile.ui.club.activity.ClubDetailsActivity;
import pl.zennoro.mobile.ui.club.activity.ClubDetailsActivity_MembersInjector;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ClubDetailsFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubDetailsFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ClubListFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubListFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ClubLoginFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubLoginFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ClubRegisterFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubRegisterFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.RegulationsFragment;
import pl.zennoro.mobile.ui.club.fragment.RegulationsFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.fragment.ReportClubFragment;
import pl.zennoro.mobile.ui.club.fragment.ReportClubFragment_MembersInjector;
import pl.zennoro.mobile.ui.club.view.ClubInfoView;
import pl.zennoro.mobile.ui.club.view.ClubInfoView_MembersInjector;
import pl.zennoro.mobile.ui.club.view.ClubStaffView;
import pl.zennoro.mobile.ui.club.view.ClubStaffView_MembersInjector;

public final class DaggerClubComponent implements ClubComponent {
  /**
   * The only dependency. It is set once through the Builder and is never null, because both
   * Builder.applicationComponent and build reject null.
   */
  private final AppComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build, which checks the dependency first.
   */
  private DaggerClubComponent(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * Typical use: builder().applicationComponent(app).build(), then inject on each screen as it is
   * created.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each override only delegates. The helper returns the instance, but the result is dropped
   * because inject returns void.
   */
  @Override
  public void inject(ClientZoneActivity activity) {
    injectClientZoneActivity(activity);
  }

  @Override
  public void inject(ClubDetailsActivity activity) {
    injectClubDetailsActivity(activity);
  }

  @Override
  public void inject(ClubListActivity activity) {
    injectClubListActivity(activity);
  }

  @Override
  public void inject(ClubDetailsFragment fragment) {
    injectClubDetailsFragment(fragment);
  }

  @Override
  public void inject(ClubFragment fragment) {
    injectClubFragment(fragment);
  }

  @Override
  public void inject(ClubListFragment fragment) {
    injectClubListFragment(fragment);
  }

  @Override
  public void inject(ClubLoginFragment fragment) {
    injectClubLoginFragment(fragment);
  }

  @Override
  public void inject(ClubRegisterFragment fragment) {
    injectClubRegisterFragment(fragment);
  }

  @Override
  public void inject(RegulationsFragment fragment) {
    injectRegulationsFragment(fragment);
  }

  @Override
  public void inject(ReportClubFragment fragment) {
    injectReportClubFragment(fragment);
  }

  @Override
  public void inject(ClubInfoView infoView) {
    injectClubInfoView(infoView);
  }

  @Override
  public void inject(ClubStaffView staffView) {
    injectClubStaffView(staffView);
  }

  private ClientZoneActivity injectClientZoneActivity(ClientZoneActivity instance) {
    // Only session is filled, from getAccountStorage; the same getter also feeds accountStorage in
    // several fragments below.
    ClientZoneActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubDetailsActivity injectClubDetailsActivity(ClubDetailsActivity instance) {
    // Same single field and source as the client zone screen.
    ClubDetailsActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubListActivity injectClubListActivity(ClubListActivity instance) {
    ClubListActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubDetailsFragment injectClubDetailsFragment(ClubDetailsFragment instance) {
    // One call per field: this fragment gets the ClubApi but no storage or bus.
    ClubDetailsFragment_MembersInjector.injectClubApi(instance, Preconditions.checkNotNull(applicationComponent.getClubApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubFragment injectClubFragment(ClubFragment instance) {
    // Three separate getter calls. Whether these are shared instances is decided by AppComponent,
    // not here.
    ClubFragment_MembersInjector.injectClubStorage(instance, Preconditions.checkNotNull(applicationComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    ClubFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    ClubFragment_MembersInjector.injectAccountStorage(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubListFragment injectClubListFragment(ClubListFragment instance) {
    // Four fields in the same getter-then-check pattern; each setter writes its own field, so
    // their order does not matter.
    ClubListFragment_MembersInjector.injectClubStorage(instance, Preconditions.checkNotNull(applicationComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    ClubListFragment_MembersInjector.injectClubApi(instance, Preconditions.checkNotNull(applicationComponent.getClubApi(), "Cannot return null from a non-@Nullable component method"));
    ClubListFragment_MembersInjector.injectAccountStorage(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    ClubListFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubLoginFragment injectClubLoginFragment(ClubLoginFragment instance) {
    // Login gets the bus, the UserApi and the AccountStorage; the register fragment below gets the
    // same except the AccountStorage.
    ClubLoginFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    ClubLoginFragment_MembersInjector.injectUserApi(instance, Preconditions.checkNotNull(applicationComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    ClubLoginFragment_MembersInjector.injectAccountStorage(instance, Preconditions.checkNotNull(applicationComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubRegisterFragment injectClubRegisterFragment(ClubRegisterFragment instance) {
    ClubRegisterFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    ClubRegisterFragment_MembersInjector.injectUserApi(instance, Preconditions.checkNotNull(applicationComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegulationsFragment injectRegulationsFragment(RegulationsFragment instance) {
    // The membershipService field receives the UserApi from getUserApi; field names need not match
    // the getter's type.
    RegulationsFragment_MembersInjector.injectMembershipService(instance, Preconditions.checkNotNull(applicationComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReportClubFragment injectReportClubFragment(ReportClubFragment instance) {
    // clubService here is the ClubApi from getClubApi.
    ReportClubFragment_MembersInjector.injectClubService(instance, Preconditions.checkNotNull(applicationComponent.getClubApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubInfoView injectClubInfoView(ClubInfoView instance) {
    // clubRepository is filled with the ClubStorage from getClubStorage.
    ClubInfoView_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNull(applicationComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubStaffView injectClubStaffView(ClubStaffView instance) {
    // Both view fields come from AppComponent: ClubStorage goes to clubStorage and ClubApi goes to
    // staffService.
    ClubStaffView_MembersInjector.injectClubStorage(instance, Preconditions.checkNotNull(applicationComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    ClubStaffView_MembersInjector.injectStaffService(instance, Preconditions.checkNotNull(applicationComponent.getClubApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the single required AppComponent before a component can be built.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent is called, and build checks it.
     */
    private AppComponent applicationComponent;

    private Builder() {
    }

    /**
     * Calling build twice gives two components that share the same AppComponent.
     */
    public ClubComponent build() {
      // Throws IllegalStateException unless applicationComponent was called first.
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new DaggerClubComponent(applicationComponent);
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      // Rejects null at once, so a null argument fails here and not later at build; the builder is
      // returned so calls can be chained.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
