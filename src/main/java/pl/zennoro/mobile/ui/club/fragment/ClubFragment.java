/*
 * Club screen with two swipeable tabs. The first tab is always club info. The second shows staff
 * when the account is active; otherwise it shows a not-logged view built from the stored club, and
 * the info view shows its auth buttons. Dependencies are injected in onCreate through the club
 * component, built on the application component from AppController. Each time the fragment starts,
 * it posts SearchClassesState(false) on the bus.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.ViewArrayPagerAdapter;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.view.ClubInfoView;
import pl.zennoro.mobile.ui.club.view.ClubStaffView;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.security.NotLoggedView;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.ez.myFitnessPlace.R;

import com.squareup.otto.Bus;

public class ClubFragment extends ViewBoundFragment {

    @Inject
    AccountStorage accountStorage;

    @Inject
    Bus bus;

    @Inject
    ClubStorage clubStorage;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerClubComponent.builder()
                .applicationComponent(AppController.getInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews(@NonNull View view) {
        // Only the not-logged branch reads these fields, copying them into the SelectedClub given
        // to NotLoggedView.
        ClubInfo clubInfo = clubStorage.getClub();
        ClubInfoView clubInfoView = new ClubInfoView(getActivity());
        View[] views;

        if (accountStorage.isAccountActive()) {
            clubInfoView.hideAuthButtons();
            views = new View[]{clubInfoView, new ClubStaffView(getActivity())};
        } else {
            clubInfoView.showAuthButtons();
            views = new View[]{clubInfoView, new NotLoggedView(getActivity(), new SelectedClub(
                    clubInfo.companyId, clubInfo.name, clubInfo.address, clubInfo.imageUrl))};
        }

        // The array order sets the page order: index 0 is club info, and index 1 is either staff
        // or the not-logged view.
        viewPager.setAdapter(new ViewArrayPagerAdapter(views));
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, which builds the tabs from the adapter.
        // getTabAt(1) depends on the adapter holding exactly the two pages above.
        tabLayout.getTabAt(0).setText(getString(R.string.tab_club_info));
        tabLayout.getTabAt(1).setText(getString(R.string.tab_club_staff));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every start, including when the user comes back to this screen.
        bus.post(new SearchClassesState(false));
    }
}
