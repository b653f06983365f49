/*
 * Fills the four view fields of a news row holder (thumbnail, title, date and summary) by id from
 * the row view, and nulls them again on unbind.
 */
package pl.zennoro.mobile.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHolder target;

  @UiThread
  public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, so
    // row_news must contain all four views.
    target.miniatureView = Utils.findRequiredViewAsType(source, R.id.news_miniature_iv, "field 'miniatureView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'titleView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'dateView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_news_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a second unbind throws. After it, the holder's fields are null
    // and bind() must not be used on that holder again.
    this.target = null;

    target.miniatureView = null;
    target.titleView = null;
    target.dateView = null;
    target.descriptionView = null;
  }
}
