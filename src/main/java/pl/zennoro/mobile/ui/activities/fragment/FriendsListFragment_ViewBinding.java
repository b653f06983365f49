/*
 * ButterKnife binding for FriendsListFragment. It looks up the empty layout, the list, the refresh
 * layout and the add-friend fab, and attaches debounced click listeners that call addButtonClicked
 * and searchButtonClicked. The clicked views are kept in addFriendView and searchView so unbind
 * can detach their listeners. unbind also nulls the fragment's view fields and throws if called
 * twice.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.ez.myFitnessPlace.R;

public class FriendsListFragment_ViewBinding implements Unbinder {
  private FriendsListFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View addFriendView;

  private View searchView;

  @UiThread
  public FriendsListFragment_ViewBinding(final FriendsListFragment target, View source) {
    this.target = target;

    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_friends, "field 'listView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve as both the field and the click
    // target. The description string names both in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.add_friend_fab, "field 'addFriendFab' and method 'addButtonClicked'");
    target.addFriendFab = Utils.castView(view, R.id.add_friend_fab, "field 'addFriendFab'", FloatingActionButton.class);
    addFriendView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap starts SearchFriendsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClicked(p0);
      }
    });
    // btn_search_friends has no field in the fragment, only this click binding.
    view = Utils.findRequiredView(source, R.id.btn_search_friends, "method 'searchButtonClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noData = null;
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.addFriendFab = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
