/*
 * Shows a web page under a toolbar titled from the launch intent. start packs the URL and title
 * into extras. onCreate sets up the toolbar, configures the WebView and loads the URL, and the
 * custom client keeps followed links inside the same view.
 */
package pl.zennoro.mobile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.ez.myFitnessPlace.R;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;

public class WebViewActivity extends FragmentContainerActivity {

    /**
     * Both extras are read back later, the title in setupToolbar and the URL in onCreate, so both
     * keys must be set here.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * The toolbar must be installed as the action bar before getSupportActionBar is read.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // webView is used right after this call, so it must be bound by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setupToolbar();
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new UrlOverrideWebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @BindView(R.id.web_view) WebView webView;

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";

    /**
     * Reloads each followed link in the same view. Returning true tells the WebView that the host
     * handled the navigation.
     */
    private static class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
