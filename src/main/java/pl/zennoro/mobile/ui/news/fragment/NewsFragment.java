/*
 * Renders one news item. newInstance stores the NewsDto in the fragment arguments. initViews runs
 * from onCreateView after the views are bound and fills in the title, the date and the HTML body.
 * It then either loads the thumbnail into the app bar image at a fixed height, or hides the image
 * and restyles the title. Links in the body become tappable, and inline images are fetched through
 * an HtmlImageGetter built on the hosting activity.
 */
package pl.zennoro.mobile.ui.news.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import pl.zennoro.mobile.dto.NewsDto;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.zennoro.mobile.ui.dialog.HtmlImageGetter;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;

public class NewsFragment extends ViewBoundFragment {

  private static final String EXTRA_NEWS = "extra_news";

  @BindView(R.id.iv_toolbar_bg) ImageView image;
  @BindView(R.id.layout_app_bar) AppBarLayout layout;
  @BindView(R.id.tv_news_title) TextView newsTitleView;
  @BindView(R.id.tv_news_date) TextView newsDateView;
  @BindView(R.id.tv_news_content) TextView newsContentView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news;
  }

  public static NewsFragment newInstance(@NonNull NewsDto news) {
    Bundle bundle = new Bundle();
    // The item goes into the arguments Bundle, where initViews reads it back under the same key.
    bundle.putParcelable(EXTRA_NEWS, news);
    NewsFragment newsFragment = new NewsFragment();
    newsFragment.setArguments(bundle);
    return newsFragment;
  }

  public Html.ImageGetter getImageGetter() {
    // Builds a new getter on each call, tied to the activity the fragment is attached to at that
    // moment.
    return new HtmlImageGetter(getActivity());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
    // Inflated without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    View view = inflater.inflate(getLayoutId(), null, false);
    ButterKnife.bind(this, view);
    // Called directly here, after binding, because it reads the bound fields.
    initViews(view);
    return view;
  }

  @Override
  protected void initViews(@NonNull View view) {
    NewsDto news = getArguments().getParcelable(EXTRA_NEWS);
    // Without a parcelled item, the views keep what the layout defines.
    if (news != null) {
      newsTitleView.setText(news.title);
      newsDateView.setText(news.formatDate());
      // The body is parsed as HTML. Image tags are resolved through the getter, and no tag handler
      // is given for unknown tags.
      newsContentView.setText(Html.fromHtml(news.body, getImageGetter(), null));
      // Without this movement method, link spans in the parsed body would not react to taps.
      newsContentView.setMovementMethod(LinkMovementMethod.getInstance());
      if (news.thumbnailUrl != null) {
        Glide.with(this)
                .load(news.thumbnailUrl)
                .into(image);
        // Converts 200 dp to pixels for this screen and sets that as the app bar height. For
        // example, at a density of 2.0 this gives 400 px, and the int cast drops any fraction.
        layout.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
      } else {
        image.setVisibility(View.GONE);
        newsTitleView.setTextColor(getResources().getColor(R.color.black));
        // Radius 0 removes the shadow layer. With no image behind it, the title is drawn in plain
        // black.
        newsTitleView.setShadowLayer(0, 0, 0, 0);
      }
    }
  }
}
