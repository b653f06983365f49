/*
 * ButterKnife binding that finds the no-data layout and the notifications RecyclerView under the
 * given root and assigns them to the fragment's noData and listView fields; unbind nulls both.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
    private NotificationsFragment target;

    @UiThread
    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, so the layout
        // must contain both ids with these view classes.
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_notifications, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noData = null;
        target.listView = null;
    }
}
