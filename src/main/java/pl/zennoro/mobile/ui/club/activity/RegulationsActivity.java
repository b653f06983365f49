/*
 * Shows the regulations inside a RegulationsFragment, below a toolbar that has an up arrow and a
 * fixed title. The fragment is placed with replaceFragment and a false back-stack flag, like the
 * flag FragmentEntry carries.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import pl.zennoro.mobile.ui.club.fragment.RegulationsFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.ez.myFitnessPlace.R;

public class RegulationsActivity extends FragmentContainerActivity {

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulations;
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.common_regulations);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        replaceFragment(new RegulationsFragment(), false);
    }
}
