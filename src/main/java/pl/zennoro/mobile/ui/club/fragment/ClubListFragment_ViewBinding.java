/*
 * Finds ClubListFragment's list, search banner and swipe-refresh views by id and assigns them,
 * cast to their field types. unbind clears all three fields and the stored target, so the same
 * binding cannot be unbound twice.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.SearchResultView;
import pl.ez.myFitnessPlace.R;

public class ClubListFragment_ViewBinding implements Unbinder {
    private ClubListFragment target;

    @UiThread
    public ClubListFragment_ViewBinding(ClubListFragment target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is missing or the view type differs, so a binding
        // that is constructed never leaves one of these fields null.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_clubs, "field 'listView'", RecyclerView.class);
        target.searchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'searchResultView'", SearchResultView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.searchResultView = null;
        target.swipeRefreshLayout = null;
    }
}
