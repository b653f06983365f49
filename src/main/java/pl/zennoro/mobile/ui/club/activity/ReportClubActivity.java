/*
 * Hosts ReportClubFragment under a toolbar with an up arrow; ClubListActivity opens it through
 * start. It finishes when a request with code 1 comes back with RESULT_OK. A touch that no view
 * consumes hides the soft keyboard.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import pl.zennoro.mobile.ui.club.fragment.ReportClubFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class ReportClubActivity extends FragmentContainerActivity {

    public static void start(final Context context) {
        context.startActivity(new Intent(context, ReportClubActivity.class));
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_club;
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.club_report);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The literal 1 equals ConfirmActivity.REQUEST_CONFIRM's value; a RESULT_OK under it ends
        // this screen, and anything else goes to the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        addFragment(new ReportClubFragment());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacting only to ACTION_DOWN hides the keyboard once per gesture, not on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            DialogUtils.hideKeyboard(this, getCurrentFocus());
        }
        return super.onTouchEvent(event);
    }
}
