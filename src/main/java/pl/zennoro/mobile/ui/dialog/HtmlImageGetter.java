/*
 * Loads images for Html.fromHtml-style parsing. Each source string is loaded by a fresh
 * ImageLoadTask, the caller waits for the result, and the drawable is then narrowed to the
 * activity's screen width.
 */
package pl.zennoro.mobile.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;

import pl.zennoro.mobile.image.ImageLoadTask;

public class HtmlImageGetter implements Html.ImageGetter {

    private Activity activity;

    public HtmlImageGetter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A new task is made for every call because an AsyncTask instance can be executed only
        // once.
        AsyncTask<String, Void, Drawable> task = new ImageLoadTask();
        try {
            if (source != null && !source.equals("")) {
                // get() blocks the calling thread until doInBackground finishes; an interruption
                // or a task failure lands in the catch and the method returns null.
                Drawable drawable = task.execute(source).get();
                return DrawableUtils.fitToWidth(drawable, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
