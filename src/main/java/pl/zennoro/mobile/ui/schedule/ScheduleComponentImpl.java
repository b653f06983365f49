/*
 * Schedule-screen Dagger component. Its builder requires an AppComponent. Each inject method
 * copies values from that component's getters (getScheduleApi, getBus, getAccountStorage) into the
 * target through the screen's members injector. Nothing is cached here, so each injection calls
 * the getters again, and a null from any getter throws with the quoted message.
 */
package pl.zennoro.mobile.ui.schedule;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.meetings.rating.InstructorRatingFragment;
import pl.zennoro.mobile.ui.meetings.rating.RatingActivity;
import pl.zennoro.mobile.ui.meetings.rating.RatingActivity_MembersInjector;
import pl.zennoro.mobile.ui.meetings.rating.ScheduleRatingFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ClassListFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ClassListFragment_MembersInjector;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment_MembersInjector;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesActivity;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesActivity_MembersInjector;

public final class ScheduleComponentImpl implements ScheduleComponent {
  private final AppComponent appComponent;

  private ScheduleComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Callers must call appComponent on the builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ClassDetailsActivity klass) {
    injectClassDetailsActivity(klass);
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    ScheduleFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    ScheduleFragment_MembersInjector.injectScheduleRepository(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nothing is injected into InstructorRatingFragment or ScheduleRatingFragment; both methods
   * return at once.
   */
  @Override
  public void inject(InstructorRatingFragment klass) {
  }

  @Override
  public void inject(RatingActivity klass) {
    injectRatingActivity(klass);
  }

  @Override
  public void inject(ScheduleRatingFragment klass) {
  }

  @Override
  public void inject(ScheduleFragment klass) {
    injectScheduleFragment(klass);
  }

  @Override
  public void inject(ClassListFragment klass) {
    injectClassListFragment(klass);
  }

  @Override
  public void inject(SearchClassesActivity klass) {
    injectSearchClassesActivity(klass);
  }

  private SearchClassesActivity injectSearchClassesActivity(SearchClassesActivity instance) {
    // The account storage becomes the session and ScheduleApi becomes the repository.
    SearchClassesActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    SearchClassesActivity_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClassListFragment injectClassListFragment(ClassListFragment instance) {
    ClassListFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    ClassListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    ClassListFragment_MembersInjector.injectScheduleRepository(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RatingActivity injectRatingActivity(RatingActivity instance) {
    // RatingActivity gets ScheduleApi as its rating service and the account storage as its session
    // manager.
    RatingActivity_MembersInjector.injectRatingService(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
    RatingActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getAccountStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClassDetailsActivity injectClassDetailsActivity(ClassDetailsActivity instance) {
    // ScheduleApi comes from getScheduleApi and the tracker from getBus. The other
    // screens are fed from the same getters.
    ClassDetailsActivityMembersInjector.injectScheduleService(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
    ClassDetailsActivityMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until appComponent is called.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public ScheduleComponent build() {
      // Throws if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScheduleComponentImpl(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
