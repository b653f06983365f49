/*
 * Offers a single Facebook entry for finding friends; its icon and the screen it opens depend on
 * whether the TokenStore holds a token. onCreateView inflates the layout, binds the views with
 * ButterKnife and runs initViews, which sets the label and picks the coloured or grey icon. A
 * click opens FacebookInviteActivity when a token exists, otherwise FacebookActivity.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.activities.activity.FacebookInviteActivity;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.zennoro.mobile.ui.user.activity.FacebookActivity;
import pl.ez.myFitnessPlace.R;

public class SearchFriendsFragment extends ViewBoundFragment {
    @BindView(R.id.iv_icon) ImageView fbIcon;
    @BindView(R.id.fb_layout) LinearLayout fbLayout;
    @BindView(R.id.tv_fb_name) TextView fbName;
    @Inject
    TokenStore facebookLink;

    public static SearchFriendsFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFriendsFragment f = new SearchFriendsFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the XML root element are not
        // applied.
        View view = inflater.inflate(getLayoutId(), null, false);
        // bind fills the @BindView fields and must run before initViews reads them.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override protected void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder().appComponent(appComponent).build().injectSearchFriends(this);
    }

    @Override protected void initViews(@NonNull View view) {
        fbName.setText(R.string.facebook_find_friends);
        // The icon is picked once, when the view is built, and does not change if a token is
        // stored while the view is shown. The click handler, by contrast, checks hasToken again on
        // each tap.
        int iconResId = facebookLink.hasToken() ? R.drawable.ic_facebook : R.drawable.ic_facebook_gray;
        fbIcon.setImageResource(iconResId);
    }

    @OnClick(R.id.fb_layout) public void searchButtonClicked(View view) {
        if (facebookLink.hasToken()) {
            FacebookInviteActivity.start(getActivity());
        } else {
            FacebookActivity.start(getActivity());
        }
    }
}
