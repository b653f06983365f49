/*
 * Base fragment that injects in onCreate and binds views in onCreateView. onCreate calls three
 * empty injection hooks in a fixed order, and a subclass overrides whichever one it needs.
 * onCreateView inflates getLayoutId, binds it and then calls initViews, and onDestroyView drops
 * the bindings. Because onCreate precedes onCreateView, injected fields are ready inside
 * initViews.
 */
package pl.zennoro.mobile.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.di.AppComponent;

/**
 * A fragment that inflates getLayoutId(), binds its views with ButterKnife and then calls
 * initViews. Its injection hooks run in onCreate, so injected fields are set before initViews.
 */
public abstract class ViewBoundFragment extends Fragment {

    protected Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void initViews(@NonNull View view) {
    }

    protected void inject(@NonNull AppComponent appComponent) {
    }

    protected void injectComponent(@NonNull AppComponent appComponent) {
    }

    protected void injectDependencies(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppController.getInstance().getAppComponent();
        inject(appComponent);
        injectComponent(appComponent);
        injectDependencies(appComponent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false, because the fragment manager adds the returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so the binder is nulled after use and skipped when
        // onCreateView never bound one.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
