package pl.zennoro.mobile.ui.support;

import android.os.Bundle;

import com.squareup.otto.Bus;

/**
 * A FragmentContainerActivity that reaches the event bus as {@code bus}.
 */
public abstract class BaseActivity extends FragmentContainerActivity {

    protected Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = eventBus;
    }
}
