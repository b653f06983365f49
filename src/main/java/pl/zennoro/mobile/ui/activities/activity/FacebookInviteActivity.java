/*
 * Screen that shows friend suggestions under a toolbar used as the action bar. BaseActivity gets
 * its layout and fragment container from getLayoutId and getContainerId, and onCreate sets the
 * toolbar title and up arrow before adding the fragment.
 */
package pl.zennoro.mobile.ui.activities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.ui.activities.fragment.FacebookSuggestionsFragment;
import pl.zennoro.mobile.ui.support.BaseActivity;
import pl.ez.myFitnessPlace.R;

public class FacebookInviteActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FacebookInviteActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_facebook_invite;
    }

    private void showFragment() {
        addFragment(FacebookSuggestionsFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null; the title and up arrow are then skipped, but the
        // fragment is still added.
        if (null != actionBar) {
            actionBar.setTitle(R.string.common_suggestions);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Runs on every onCreate, whether state is null or not.
        showFragment();
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }
}
