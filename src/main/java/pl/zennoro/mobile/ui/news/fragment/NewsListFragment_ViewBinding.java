/*
 * Binds the news list fragment's RecyclerView, SwipeRefreshLayout and empty-state TextView by id
 * from its root view, and clears them on unbind. A lookup throws if fragment_news_list lacks an id
 * or the view has a different type.
 */
package pl.zennoro.mobile.ui.news.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'listView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind throws. After unbind, all three
    // fields are null.
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;
    target.noData = null;
  }
}
