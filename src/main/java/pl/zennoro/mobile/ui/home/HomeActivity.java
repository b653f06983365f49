package pl.zennoro.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.FragmentsPagerAdapter;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.fragment.ClubFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.YouFragment;
import pl.ez.myFitnessPlace.R;

/**
 * The main screen for one club: its name in the toolbar and the club's tabs below. Started without
 * a club, it takes the club selected in the stored account.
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
            selectedClub = AppController.getInstance().getAppComponent().getStorageComponent()
                    .getAccount().getSelectedClub();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(selectedClub.name);

        setupTabs();
    }

    /**
     * The tabs ask for login through this activity; after a login they are built again, so they show
     * the member.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ClientZoneActivity.REQUEST_LOGIN && resultCode == RESULT_OK) {
            recreate();
        }
    }

    private void setupTabs() {
        Fragment[] tabs = {new ClubFragment(), YouFragment.newInstance(selectedClub)};
        int[] titles = {R.string.tab_club, R.string.tab_you};
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), tabs));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
