package pl.zennoro.mobile.ui.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import pl.zennoro.mobile.AppController;
import pl.ez.myFitnessPlace.R;

/**
 * An activity that shows getLayoutId() and hosts fragments in its container. It is on the event bus
 * while started, so its subscribers receive what its fragments post.
 */
public abstract class FragmentContainerActivity extends AppCompatActivity {

    protected Bus eventBus;

    protected abstract int getLayoutId();

    protected int getContainerId() {
        return R.id.fragment_container;
    }

    protected int getFragmentContainerId() {
        return getContainerId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = AppController.getInstance().getAppComponent().getBus();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        // Registered before the fragments start, so what they post from their onStart arrives.
        eventBus.register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), fragment)
                .commit();
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
