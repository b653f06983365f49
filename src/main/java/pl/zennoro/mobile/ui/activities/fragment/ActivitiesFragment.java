package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.f.a.b_2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import e.b.a_2;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.FragmentsPagerAdapter;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.ez.myFitnessPlace.R;

/**
 * Hosts the details and history tabs in a ViewPager, both for the club passed through the
 * arguments.
 */
public class ActivitiesFragment extends ViewBoundFragment {

	//
	// Constants
	//

	private static final String SELECTED_CLUB_KEY = "selectedClub";

	//
	// Bound views
	//

	@BindView(R.id.viewpager)
	ViewPager viewPager;

	@BindView(R.id.tab_layout)
	TabLayout layoutTabs;

	//
	// Fields
	//

	@a_2
	b_2 presenter;

	private SelectedClub selectedClub;
	private ActivityDetailsFragment detailsFragment;
	private ActivityHistoryFragment historyFragment;
	private ActivitiesListFragment listFragment;
	private FriendsListFragment friendsFragment;

	//
	// Public methods
	//

	public static ActivitiesFragment newInstance(SelectedClub selectedClub) {
		Bundle args = new Bundle();
		// c(Bundle) reads the club back under this same key, so the keys must match.
		args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
		ActivitiesFragment fragment = new ActivitiesFragment();
		fragment.m(args);
		return fragment;
	}

	//
	// Protected methods
	//

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activities;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void onClubSelected(@NonNull AppComponent appComponent) {
		ComponentBuilder.builder()
				.appComponent(appComponent)
				.build()
				.injectActivities(this);
	}

	//
	// Lifecycle
	//

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		selectedClub = s().getParcelable(SELECTED_CLUB_KEY);
	}

	@Override
	protected void initViews(@NonNull View view) {
		// Both child fragments take selectedClub, so c(Bundle) must already have set it.
		detailsFragment = ActivityDetailsFragment.newInstance(selectedClub);
		historyFragment = ActivityHistoryFragment.newInstance(selectedClub);
		setupViewPager();
	}

	@Override
	public void l0() {
		super.l0();
	}

	@Override
	public void n0() {
		super.n0();
	}

	@Override
	public void r0() {
		super.r0();
		// Paired with presenter.c(this) in s0(). That call runs before super.s0(), the reverse of
		// the order here.
		presenter.b(this);
		// A fresh SearchClassesState(false) is passed on every r0().
		presenter.a(new SearchClassesState(false));
	}

	@Override
	public void s0() {
		presenter.c(this);
		super.s0();
	}


	private void setupViewPager() {
		viewPager.setAdapter(new FragmentsPagerAdapter(
				t(),
				new Fragment[]{detailsFragment, historyFragment}));
		layoutTabs.setupWithViewPager(viewPager);
		// Tab indices 0 and 1 follow the fragment array order, details then history. Reordering
		// the array means reordering these icons.
		layoutTabs.b(0).c(R.drawable.ic_pie_chart_white);
		layoutTabs.b(1).c(R.drawable.ic_chart_white);
	}
}
