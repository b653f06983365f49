package pl.zennoro.mobile.ui.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.di.AppComponent;

/**
 * A preference screen whose preferences come from the XML resource getLayoutId(). They are added,
 * and the fragment injected, in onCreate, before the subclass sets them up.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    protected abstract int getLayoutId();

    protected void injectComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(getLayoutId());
        injectComponent(AppController.getInstance().getAppComponent());
    }
}
