/*
 * Finds the four views of SearchClassesActivity under a root view and assigns them to its fields,
 * then nulls those fields on unbind. ButterKnife.bind, which ProgressActivity.onCreate calls after
 * setContentView, uses the window's decor view as the root.
 */
package pl.zennoro.mobile.ui.schedule.search;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class SearchClassesActivity_ViewBinding implements Unbinder {
  private SearchClassesActivity target;

  @UiThread
  public SearchClassesActivity_ViewBinding(SearchClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchClassesActivity_ViewBinding(SearchClassesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or the view
    // has another type, so a layout mismatch surfaces during onCreate.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchView'", SearchView.class);
    target.classesList = Utils.findRequiredViewAsType(source, R.id.list_classes, "field 'classesList'", RecyclerView.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noResultsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassesActivity target = this.target;
    // unbind works once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.classesList = null;
    target.noResultsView = null;
  }
}
