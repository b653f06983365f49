/*
 * Implements MeetingsComponent over an AppComponent. The builder takes the required parent
 * component, build() wraps it, and inject() pulls the bus and schedule API from it and writes them
 * into the fragment through MeetingsFragment_MembersInjector. Nothing is cached, so each inject
 * call asks AppComponent again.
 */
package pl.zennoro.mobile.ui.meetings;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;

public final class MeetingsComponentImpl implements MeetingsComponent {

    private final AppComponent appComponent;

    private MeetingsComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static MeetingsComponentBuilder builder() {
        return new MeetingsComponentBuilder();
    }

    private MeetingsFragment injectFragment(MeetingsFragment instance) {
        // A null bus or schedule API from AppComponent fails here with a NullPointerException
        // before the matching fragment field is set.
        MeetingsFragment_MembersInjector
                .injectEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        MeetingsFragment_MembersInjector
                .injectMeetingsService(instance, Preconditions.checkNotNull(appComponent.getScheduleApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(MeetingsFragment fragment) {
        injectFragment(fragment);
    }

    public static final class MeetingsComponentBuilder {
        private AppComponent appComponent;

        private MeetingsComponentBuilder() {
        }

        public MeetingsComponentBuilder setAppComponent(AppComponent appComponentParam) {
            // Rejects null at once rather than at build time.
            appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public MeetingsComponent build() {
            // Throws IllegalStateException if setAppComponent was never called, so build() cannot
            // produce a component without its parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MeetingsComponentImpl(appComponent);
        }
    }
}
