/*
 * Assigns the news detail fragment's five view fields (header image, title, date, content and app
 * bar) by id from the fragment's root view, and clears all five on unbind. Each lookup throws if
 * the id is absent or the view has another type, so fragment_news must contain all five.
 */
package pl.zennoro.mobile.ui.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import pl.ez.myFitnessPlace.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'image'", ImageView.class);
    target.newsTitleView = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'newsTitleView'", TextView.class);
    target.newsDateView = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'newsDateView'", TextView.class);
    target.newsContentView = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'newsContentView'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'layout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so calling unbind twice throws IllegalStateException.
    // Afterwards the fields are null, and initViews cannot run against them.
    this.target = null;

    target.image = null;
    target.newsTitleView = null;
    target.newsDateView = null;
    target.newsContentView = null;
    target.layout = null;
  }
}
