/*
 * A view-bound fragment showing one Facebook row. Its status text and icon reflect whether the
 * injected TokenStore currently holds a token, and tapping it opens FacebookActivity. Views are
 * bound by SocialNetworksFragment_ViewBinding, and the TokenStore comes from DaggerUserComponent.
 * The token state is read only in initViews, so the row shows the state at the time the view was
 * created.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity;
import pl.ez.myFitnessPlace.R;

public class SocialNetworksFragment extends ViewBoundFragment {

    @BindView(R.id.fb_layout)
    LinearLayout fbLayout;

    @BindView(R.id.iv_icon)
    ImageView fbIcon;

    @BindView(R.id.tv_fb_name)
    TextView fbName;

    @BindView(R.id.tv_fb_status)
    TextView fbStatus;

    /**
     * Filled by injectDependencies and required before initViews runs.
     */
    @Inject
    TokenStore facebookManager;

    public static SocialNetworksFragment newInstance() {

        Bundle args = new Bundle();

        SocialNetworksFragment fragment = new SocialNetworksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_networks;
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        // Each call builds a new user component and assigns facebookManager.
        DaggerUserComponent.builder().appComponent(appComponent).build().injectSocialNetworksFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(@NonNull View view) {

        fbName.setText(R.string.facebook);
        // hasToken picks the label: connected when a token is stored, disconnected otherwise.
        fbStatus.setText(facebookManager.hasToken() ? R.string.common_connected : R.string.common_disconnected);
        int iconResourceId = R.drawable.ic_facebook;
        // The colored icon is the default and is swapped for the gray one only when no token
        // exists.
        if (!facebookManager.hasToken()) iconResourceId = R.drawable.ic_facebook_gray;
        fbIcon.setImageResource(iconResourceId);
    }

    /**
     * Bound to the whole fb_layout row by the view binding, whatever the method's name says.
     */
    @OnClick(R.id.fb_layout)
    public void searchButtonClicked(View view) {
        FacebookActivity.start(getActivity());
    }
}
