/*
 * Declares the injection entry points for user-related activities and fragments, which draw every
 * service from an AppComponent. Each method fills the injectable members of the object passed in;
 * for NotificationsPreferencesFragment there are none. DaggerUserComponent implements this
 * interface, and its builder requires the AppComponent before build.
 */
package pl.zennoro.mobile.ui.user;

import dagger.Component;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.user.activity.ChangePasswordActivity;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity;
import pl.zennoro.mobile.ui.user.activity.NotificationActivity;
import pl.zennoro.mobile.ui.user.fragment.FacebookLoginFragment;
import pl.zennoro.mobile.ui.user.fragment.FacebookSettingsFragment;
import pl.zennoro.mobile.ui.user.fragment.NotificationsFragment;
import pl.zennoro.mobile.ui.user.fragment.NotificationsPreferencesFragment;
import pl.zennoro.mobile.ui.user.fragment.ProfileFragment;
import pl.zennoro.mobile.ui.user.fragment.SettingsFragment;
import pl.zennoro.mobile.ui.user.fragment.SocialNetworksFragment;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;

/**
 * The dependency means only services that AppComponent exposes through its getters can be injected
 * here.
 */
@Component(dependencies = AppComponent.class)
@ComponentScope
public interface UserComponent {
    void injectChangePasswordActivity(ChangePasswordActivity view);

    void injectFacebookActivity(FacebookActivity view);

    void injectNotificationActivity(NotificationActivity view);

    void injectNotificationsFragment(NotificationsFragment fragment);

    void injectProfileFragment(ProfileFragment fragment);

    void injectSocialNetworksFragment(SocialNetworksFragment fragment);

    void injectYouFragment(YouFragment view);

    void injectFacebookLoginFragment(FacebookLoginFragment fragment);

    void injectFacebookSettingsFragment(FacebookSettingsFragment fragment);

    void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);
}
