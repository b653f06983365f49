/*
 * ButterKnife binding that looks up the three views of FacebookSuggestionsFragment by id, assigns
 * them to its fields and nulls them again in unbind. Each lookup is required, so a missing id or a
 * wrong view type throws an exception whose message names the field.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class FacebookSuggestionsFragment_ViewBinding implements Unbinder {
  private FacebookSuggestionsFragment target;

  @UiThread
  public FacebookSuggestionsFragment_ViewBinding(FacebookSuggestionsFragment target, View source) {
    this.target = target;

    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_friends, "field 'listView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookSuggestionsFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataView = null;
    target.listView = null;
    target.swipeRefreshLayout = null;
  }
}
