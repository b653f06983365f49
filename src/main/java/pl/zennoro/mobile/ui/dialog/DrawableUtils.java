/*
 * Creates Drawables from a Base64 string or from a URL's stream and narrows a drawable to the
 * screen width. Each decoder sets the drawable's bounds to the bitmap's own size. Both decoders
 * return null when the data cannot be read or decoded as an image.
 */
package pl.zennoro.mobile.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Display;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    static Drawable fitToWidth(Drawable drawable, Activity activity) {

        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        // Compares the current bounds width with the screen width but scales using the intrinsic
        // size. Example: a 2160x1440 image on a 1080-wide screen gets bounds 1080x720, because
        // 1440*1080/2160 = 720. The multiplication comes before the division, so integer math
        // keeps precision.
        if (drawable != null && drawable.getBounds().width() > width) {
            drawable.setBounds(0, 0, width, drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth());
        }
        return drawable;
    }


    public static Drawable decodeBase64Drawable(String encoded) {
        Drawable d = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below turns that into a null result.
            byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            // decodeByteArray returns null when the bytes are not a supported image, so this path
            // also returns null.
            if (bitmap == null) {
                return d;
            }
            d = new BitmapDrawable(bitmap);
            // A new drawable's bounds are empty; without this line fitToWidth would see width 0,
            // and the drawable would be drawn with no size.
            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } catch (Exception e) {
            // returns whatever was created before the failure
        }
        return d;
    }


    public static Drawable downloadDrawable(String url) {
        Drawable d = null;
        // A malformed URL is also an IOException, so it yields null as well. The stream is closed
        // on every path.
        try (InputStream is = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // decodeStream returns null for data that is not an image, which also ends in a null
            // result.
            if (bitmap == null) {
                return d;
            }
            d = new BitmapDrawable(bitmap);
            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } catch (IOException e) {
            // returns whatever was created before the failure
        }
        return d;
    }
}
