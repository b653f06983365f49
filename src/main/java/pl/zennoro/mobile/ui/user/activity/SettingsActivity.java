/*
 * Shows the settings screen for a club. start puts a SelectedClub extra into the intent, and
 * onCreate reads it back and gives it to a new SettingsFragment. That fragment is added to the
 * fragment container under a toolbar with the settings title and an up arrow.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.SettingsFragment;
import pl.ez.myFitnessPlace.R;

public class SettingsActivity extends FragmentContainerActivity {

    /**
     * start and onCreate in this class must use the same key to pass the club.
     */
    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    public static void start(Context context, SelectedClub selectedClub) {
        Intent starter = new Intent(context, SettingsActivity.class);
        starter.putExtra(EXTRA_SELECTED_CLUB, selectedClub);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    private SelectedClub selectedClub;

    private void showSettingsFragment() {
        this.addFragment(SettingsFragment.newInstance(this.selectedClub));
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.toolbar);

        final androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();

        if (ab != null) {
            ab.setTitle(R.string.common_settings);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Read after the toolbar setup and before showSettingsFragment, which passes it to
        // SettingsFragment.newInstance; it is null when the extra is absent.
        this.selectedClub = this.getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);

        this.showSettingsFragment();
    }
}
