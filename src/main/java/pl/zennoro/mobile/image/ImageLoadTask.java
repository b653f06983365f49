/*
 * Loads one image off the main thread and returns it as a Drawable. Strings starting with http are
 * downloaded, and any other string is decoded as Base64 through DrawableUtils.
 */
package pl.zennoro.mobile.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import pl.zennoro.mobile.ui.dialog.DrawableUtils;

public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

    // keeps only the part after the comma when the source has exactly one
    private String extractUrl(String imageString) {
        // split drops trailing empty strings, so "abc," yields one part and the whole string is
        // decoded; a string with two or more commas is also decoded whole.
        String[] split = imageString.split(",");
        if (split.length == 2) {
            return split[1];
        }
        return imageString;
    }

    @Override
    protected Drawable doInBackground(String... params) {
        // Only the first argument is read; null or an empty string gives a null result without any
        // network or decode work.
        String imageUrl = params[0];
        if (imageUrl != null && !imageUrl.equals("")) {
            // Any string starting with http is fetched over the network, which includes https.
            if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
                return DrawableUtils.downloadDrawable(imageUrl);
            } else {
                return DrawableUtils.decodeBase64Drawable(extractUrl(imageUrl));
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Drawable result) {
        // Only forwards to super; HtmlImageGetter reads the drawable through get() instead.
        super.onPostExecute(result);
    }
}
