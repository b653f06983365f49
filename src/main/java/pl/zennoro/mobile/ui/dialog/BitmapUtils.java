/*
 * Reduces bitmap sizes by integer factors. decodeSampledResource decodes a resource at a
 * power-of-two sample size from calculateSampleSize. scaleDown shrinks an existing bitmap by a
 * fixed divisor chosen from its larger side.
 */
package pl.zennoro.mobile.ui.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Returns 1 when the image already fits. Example: 4000x3000 into 500x500 halves to 2000x1500;
     * the factor doubles to 2 and 4 while both halves still exceed 500, and 1500/4=375 stops the
     * loop at 4, which decodes 1000x750.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int sampleSize = 1;

        // The loop runs only when some side exceeds its request. It stops as soon as either halved
        // side, divided by the factor, no longer exceeds its target. Example: 1200x300 into
        // 500x500 stays at 1 because 150 is not above 500.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / sampleSize) > reqHeight
                    && (halfWidth / sampleSize) > reqWidth) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
        // returns no bitmap. The flag must be cleared before the second decode, or that decode
        // would load no pixels either.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static Bitmap scaleDown(Bitmap realImage) {
        // Integer division truncates: 3000x1999 gets factor 4 and becomes 750x499.
        int scaleFactor = calculateScaleFactor(realImage);
        return Bitmap.createScaledBitmap(realImage, realImage.getWidth() / scaleFactor, realImage.getHeight() / scaleFactor, true);
    }

    private static int calculateScaleFactor(Bitmap realImage) {

        final int height = realImage.getHeight();
        final int width = realImage.getWidth();

        // The thresholds are exclusive and checked from largest down, and either side can trigger
        // them: a width of 4001 gives 8, exactly 4000 gives 4, and 1001 gives 2.
        if (height > 4000 || width > 4000) {
            return 8;
        }
        if (height > 2000 || width > 2000) {
            return 4;
        }
        if (height > 1000 || width > 1000) {
            return 2;
        }
        return 1;   // no scaling
    }
}
