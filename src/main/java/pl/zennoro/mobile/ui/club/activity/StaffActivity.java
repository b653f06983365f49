/*
 * Shows one staff member, passed as a parcelable StaffMemberDto, with the member's name as the
 * toolbar title and a StaffMemberFragment as the body. onCreate reads the extra first, because
 * both the title and the fragment need it.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.dto.StaffMemberDto;
import pl.zennoro.mobile.ui.club.fragment.StaffMemberFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.ez.myFitnessPlace.R;

public class StaffActivity extends FragmentContainerActivity {

    private static final String EXTRA_STAFF_MEMBER = "extra_staff_member";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private StaffMemberDto staffMember;

    /**
     * staff must not be null; onCreate calls getName on it with no check.
     */
    public static void start(Activity context, @NonNull StaffMemberDto staff) {
        Intent intent = new Intent(context, StaffActivity.class);
        intent.putExtra(EXTRA_STAFF_MEMBER, staff);
        context.startActivity(intent);
    }

    private void showStaffFragment() {
        addFragment(StaffMemberFragment.newInstance(staffMember));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        staffMember = getIntent().getParcelableExtra(EXTRA_STAFF_MEMBER);

        // toolbar is not looked up here, so this line relies on the field having been bound
        // already.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(staffMember.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showStaffFragment();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }
}
