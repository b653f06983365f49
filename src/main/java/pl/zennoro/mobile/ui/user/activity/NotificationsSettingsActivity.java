/*
 * Hosts NotificationsPreferencesFragment under a toolbar with the notifications title and an up
 * arrow; onCreate adds the fragment to R.id.fragment_container.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.NotificationsPreferencesFragment;
import pl.ez.myFitnessPlace.R;

public class NotificationsSettingsActivity extends FragmentContainerActivity {

    public static void start(Context context) {
        // Takes no extras, and the fragment is built without arguments.
        Intent starter = new Intent(context, NotificationsSettingsActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    private void showSettingsFragment() {
        this.addFragment(NotificationsPreferencesFragment.newInstance());
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifications_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.toolbar);

        final androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();

        // The title and up arrow are set only when an action bar exists after setSupportActionBar.
        if (ab != null) {
            ab.setTitle(R.string.preferences_notifications);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        this.showSettingsFragment();
    }
}
