/*
 * Shows a web page whose address comes from UserApi.getRegulations. Once the view exists it
 * configures the bound WebView, fetches the URL on an IO thread and loads it on the main thread,
 * or shows an error dialog if the call fails. Dagger fills membershipService through a
 * ClubComponent built in inject, and ButterKnife binds webView from the layout given by
 * getLayoutId.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

public class RegulationsFragment extends SubscriptionFragment {

    @Inject
    UserApi membershipService;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regulations;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view is set up before loadRegulations runs, so the page arrives with images,
        // JavaScript and the inline client already in place.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new InlineWebViewClient());

        loadRegulations();
    }

    private void loadRegulations() {
        // The subscription is kept in the inherited field; a throwable is turned into a string
        // resource by ErrorMessages and shown in a dialog over the current activity.
        subscription = membershipService.getRegulations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        urlResponse -> webView.loadUrl(urlResponse.url),
                        throwable -> DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(throwable))).show());
    }

    // Opens every followed link inside this web view.
    private static class InlineWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true reports the URL as handled, after loadUrl has already sent it to the
            // same view.
            return true;
        }
    }

    @Override
    protected void inject(@NonNull AppComponent component) {
        DaggerClubComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }
}
