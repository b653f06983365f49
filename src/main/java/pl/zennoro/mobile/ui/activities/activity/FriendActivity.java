/*
 * Screen for one friend, opened through start with a parcelable FriendDto in the intent extras.
 * onCreate reads that friend back, puts its full name on the toolbar action bar, and then adds a
 * fragment built from the same object. BaseActivity gets the layout and container through
 * getLayoutId and getContainerId.
 */
package pl.zennoro.mobile.ui.activities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.dto.FriendDto;
import pl.zennoro.mobile.ui.activities.fragment.FriendFragment;
import pl.zennoro.mobile.ui.support.BaseActivity;
import pl.ez.myFitnessPlace.R;

public class FriendActivity extends BaseActivity {
    /**
     * Key shared by start, which writes the friend, and onCreate, which reads it back.
     */
    private static final String EXTRA_FRIEND = "extra_friend";

    private FriendDto friend;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * friend must not be null. onCreate reads friend.fullName without a check, and the fragment is
     * built from the same object.
     */
    public static void start(Context context, @NonNull FriendDto friend) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    private void showFragment() {
        // Reads the friend field, so it must run after onCreate has read it from the intent.
        addFragment(FriendFragment.newInstance(friend));
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Requires the extra written by start. If the activity is launched without it, friend is
        // null and setting the title below throws a NullPointerException.
        friend = getIntent().getParcelableExtra(EXTRA_FRIEND);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // With no action bar the title is skipped, but the fragment is still added with the same
        // friend.
        if (null != actionBar) {
            actionBar.setTitle(friend.fullName);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        showFragment();
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }
}
