package pl.zennoro.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.FragmentsPagerAdapter;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesFragment;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.meetings.MeetingsFragment;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesActivity;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.support.FragmentEntry;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

/**
 * The main screen for one club: its name in the toolbar, the club's tabs below, and the class search
 * while the schedule is shown. Started without a club, it takes the club selected in the stored
 * account.
 */
public class HomeActivity extends FragmentContainerActivity {

    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private SelectedClub selectedClub;
    private Fragment[] tabs;
    private boolean searchShown;
    private boolean member;

    public static void start(Context context, SelectedClub club) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_SELECTED_CLUB, club);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedClub = getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);
        if (selectedClub == null) {
            selectedClub = AppController.getInstance().getAppComponent().getAccountStorage()
                    .getAccount().getSelectedClub();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(selectedClub.name);

        setupTabs();
    }

    /**
     * Back from a login (a tab's or a class's), a new Home shows the tabs for the account's state
     * (a recreated one would show the pages restored for the old tabs).
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (member != AppController.getInstance().getAppComponent().getAccountStorage().isAccountActive()) {
            startActivity(getIntent());
            finish();
        }
    }

    private void setupTabs() {
        // The member's own tabs are there only while they are logged in to the club.
        member = AppController.getInstance().getAppComponent().getAccountStorage().isAccountActive();
        tabs = member
                ? new Fragment[]{ScheduleFragment.newInstance(selectedClub), MeetingsFragment.newInstance(selectedClub),
                        ActivitiesFragment.newInstance(selectedClub), new NewsListFragment(), new ClubFragment(), YouFragment.newInstance(selectedClub)}
                : new Fragment[]{ScheduleFragment.newInstance(selectedClub), new NewsListFragment(), new ClubFragment(),
                        YouFragment.newInstance(selectedClub)};
        int[] titles = member
                ? new int[]{R.string.tab_schedule, R.string.tab_meetings, R.string.tab_stats, R.string.tab_news, R.string.tab_club, R.string.tab_you}
                : new int[]{R.string.tab_schedule, R.string.tab_news, R.string.tab_club, R.string.tab_you};
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), tabs));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSearchAction(tabs[position] instanceof ScheduleFragment);
            }
        });
    }

    /**
     * Every tab near the current one is started, and each posts its search state; so the state is
     * set again from the page shown, once the started tabs have posted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewPager.post(() -> showSearchAction(tabs[viewPager.getCurrentItem()] instanceof ScheduleFragment));
    }

    private void showSearchAction(boolean show) {
        searchShown = show;
        invalidateOptionsMenu();
    }

    @Subscribe
    public void onSearchClassesState(SearchClassesState state) {
        showSearchAction(state.enabled);
    }

    /**
     * A tab's next screen, such as a daypart's classes, is shown over the tabs.
     */
    @Subscribe
    public void onShowFragmentEvent(FragmentEntry entry) {
        replaceFragment(entry.fragment, entry.addToBackStack);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_search).setVisible(searchShown);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            SearchClassesActivity.start(this, selectedClub);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
