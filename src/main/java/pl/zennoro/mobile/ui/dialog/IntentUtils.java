package pl.zennoro.mobile.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import pl.zennoro.mobile.ui.WebViewActivity;

/**
 * Opens a URL, a website, the mail app or the dialler.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Shows a web page inside the app; any other URL (the app's own, such as the regulations) goes
     * to the app that handles it.
     */
    public static void openUrl(Context context, String url) {
        if (url.startsWith("http")) {
            WebViewActivity.start(context, url, url);
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void openWebsite(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void callPhone(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
