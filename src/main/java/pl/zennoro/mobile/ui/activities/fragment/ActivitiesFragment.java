package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.squareup.otto.Bus;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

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

	@Inject
	Bus eventBus;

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
		// onCreate reads the club back under this same key, so the keys must match.
		args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
		ActivitiesFragment fragment = new ActivitiesFragment();
		fragment.setArguments(args);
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
	protected void injectDependencies(@NonNull AppComponent appComponent) {
		ComponentBuilder.builder()
				.appComponent(appComponent)
				.build()
				.injectActivities(this);
	}

	//
	// Lifecycle
	//

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
	}

	@Override
	protected void initViews(@NonNull View view) {
		// Both child fragments take selectedClub, so onCreate must already have set it.
		detailsFragment = ActivityDetailsFragment.newInstance(selectedClub);
		historyFragment = ActivityHistoryFragment.newInstance(selectedClub);
		listFragment = ActivitiesListFragment.newInstance();
		friendsFragment = FriendsListFragment.newInstance();
		setupViewPager();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with eventBus.unregister(this) in onStop(). That call runs before super.onStop(), the reverse of
		// the order here.
		eventBus.register(this);
		// A fresh SearchClassesState(false) is passed on every onStart().
		eventBus.post(new SearchClassesState(false));
	}

	@Override
	public void onStop() {
		eventBus.unregister(this);
		super.onStop();
	}


	private void setupViewPager() {
		viewPager.setAdapter(new FragmentsPagerAdapter(
				getChildFragmentManager(),
				new Fragment[]{detailsFragment, historyFragment, listFragment, friendsFragment}));
		layoutTabs.setupWithViewPager(viewPager);
		// Tab indices follow the fragment array order: details, history, activity feed, friends.
		// Reordering the array means reordering these icons.
		layoutTabs.getTabAt(0).setIcon(R.drawable.ic_pie_chart_white);
		layoutTabs.getTabAt(1).setIcon(R.drawable.ic_chart_white);
		layoutTabs.getTabAt(2).setIcon(R.drawable.ic_feed_white);
		layoutTabs.getTabAt(3).setIcon(R.drawable.ic_friends_white);
	}
}
