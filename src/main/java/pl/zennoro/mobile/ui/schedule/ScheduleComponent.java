/*
 * Dagger component for the schedule, class search, class details and rating screens. It builds on
 * AppComponent, so these screens receive its exported bindings under the shared ComponentScope.
 */
package pl.zennoro.mobile.ui.schedule;

import dagger.Component;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.meetings.rating.InstructorRatingFragment;
import pl.zennoro.mobile.ui.meetings.rating.RatingActivity;
import pl.zennoro.mobile.ui.meetings.rating.ScheduleRatingFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ClassListFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesActivity;

@ComponentScope
@Component(dependencies = AppComponent.class)
public interface ScheduleComponent {
    void inject(ScheduleFragment fragment);

    void inject(ClassListFragment fragment);

    void inject(InstructorRatingFragment instructorRatingFragment);

    void inject(ScheduleRatingFragment scheduleRatingFragment);

    void inject(SearchClassesActivity searchClassesActivity);

    void inject(ClassDetailsActivity classDetailsActivity);

    void inject(RatingActivity ratingActivity);
}
