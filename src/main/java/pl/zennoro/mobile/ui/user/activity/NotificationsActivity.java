/*
 * Hosts NotificationsFragment in the layout's fragment container, under a toolbar with the
 * notifications title and an up arrow.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.NotificationsFragment;
import pl.ez.myFitnessPlace.R;

public class NotificationsActivity extends FragmentContainerActivity {

    public static void start(Context context) {
        final Intent starter = new Intent(context, NotificationsActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    private void showNotificationsFragment() {
        this.addFragment(NotificationsFragment.newInstance());
    }

    @Override
    protected int getContainerId() {
        // The container view that addFragment places the fragment into.
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle(R.string.preferences_notifications);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added in each onCreate, after the toolbar is set up.
        this.showNotificationsFragment();
    }
}
