/*
 * Declares the Dagger component for the club screens, with one inject method for each activity,
 * fragment or view whose fields must be filled. It has ComponentScope and depends on AppComponent,
 * and the generated DaggerClubComponent reads every injected value from AppComponent's getters.
 */
package pl.zennoro.mobile.ui.club;

import dagger.Component;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.ClubDetailsActivity;
import pl.zennoro.mobile.ui.club.activity.ClubListActivity;
import pl.zennoro.mobile.ui.club.fragment.ClubDetailsFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubListFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubLoginFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubRegisterFragment;
import pl.zennoro.mobile.ui.club.fragment.RegulationsFragment;
import pl.zennoro.mobile.ui.club.fragment.ReportClubFragment;
import pl.zennoro.mobile.ui.club.view.ClubInfoView;
import pl.zennoro.mobile.ui.club.view.ClubStaffView;

@ComponentScope
@Component(dependencies = AppComponent.class)
public interface ClubComponent {

    /**
     * The caller passes an object it has already created; the method sets that object's injected
     * fields and returns nothing, so it must run before those fields are read.
     */
    void inject(ClientZoneActivity activity);

    void inject(ClubDetailsActivity activity);

    void inject(ClubListActivity activity);

    void inject(ClubDetailsFragment fragment);

    void inject(ClubFragment fragment);

    void inject(ClubListFragment fragment);

    void inject(ClubLoginFragment fragment);

    void inject(ClubRegisterFragment fragment);

    void inject(RegulationsFragment fragment);

    void inject(ReportClubFragment fragment);

    void inject(ClubInfoView infoView);

    void inject(ClubStaffView staffView);
}
