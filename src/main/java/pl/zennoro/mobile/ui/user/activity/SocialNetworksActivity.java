/*
 * Screen that hosts a SocialNetworksFragment inside the container activity's fragment slot, with a
 * toolbar installed as the action bar showing an up arrow and the social networks title. The
 * layout and container ids come from the two overrides, and the fragment is added from onResume.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.user.fragment.SocialNetworksFragment;
import pl.ez.myFitnessPlace.R;

public class SocialNetworksActivity extends FragmentContainerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Launches the screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SocialNetworksActivity.class);
        context.startActivity(starter);
    }

    private void loadFragment() {
        SocialNetworksFragment fragment = SocialNetworksFragment.newInstance();
        addFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        // Not null-checked; it relies on setSupportActionBar having just installed the toolbar.
        ActionBar ab = getSupportActionBar();
        ab.setTitle(R.string.preferences_social_networks);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the fragment is replaced by a new one each time the activity
        // returns to the foreground, not only after creation.
        loadFragment();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_networks;
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }
}
