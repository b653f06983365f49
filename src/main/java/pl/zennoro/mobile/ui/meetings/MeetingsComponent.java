/*
 * Dagger component that takes its bindings from AppComponent and fills the injected fields of
 * MeetingsFragment.
 */
package pl.zennoro.mobile.ui.meetings;

import dagger.Component;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class)
public interface MeetingsComponent {
    void inject(MeetingsFragment fragment);
}
