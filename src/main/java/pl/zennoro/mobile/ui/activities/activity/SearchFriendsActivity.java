/*
 * Screen for searching friends: it sets a toolbar as the action bar with a fixed title and up
 * arrow, then adds the search fragment. BaseActivity gets the layout and fragment container from
 * getLayoutId and getContainerId. start opens it with no extras.
 */
package pl.zennoro.mobile.ui.activities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.ui.activities.fragment.SearchFriendsFragment;
import pl.zennoro.mobile.ui.support.BaseActivity;
import pl.ez.myFitnessPlace.R;

public class SearchFriendsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friends;
    }

    private void showFragment() {
        addFragment(SearchFriendsFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // If there is no action bar, the title and up arrow are skipped, but the fragment is still
        // shown.
        if (null != actionBar) {
            actionBar.setTitle(R.string.common_search_friends);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Called on every onCreate, with or without a saved state.
        showFragment();
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }
}
