/*
 * Shows a single news item in its own screen. start() puts a NewsDto into the launching Intent,
 * and onCreate reads it back, uses its title for the toolbar and adds a NewsFragment built from
 * the same item to the layout's fragment container.
 */
package pl.zennoro.mobile.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.dto.NewsDto;
import pl.zennoro.mobile.ui.news.fragment.NewsFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.ez.myFitnessPlace.R;

public class NewsActivity extends FragmentContainerActivity {

  private static final String EXTRA_NEWS = "extra_news";
  @BindView(R.id.toolbar) Toolbar toolbar;
  private NewsDto news;

  public static void start(Context context, @NonNull NewsDto news) {
    Intent starter = new Intent(context, NewsActivity.class);
    starter.putExtra(EXTRA_NEWS, news);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_news;
  }

  @Override
  protected int getContainerId() {
    return R.id.fragment_container;
  }

  private void loadFragment() {
    addFragment(NewsFragment.newInstance(news));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // start() is the expected way in, because the title line below reads news without a null
    // check.
    news = getIntent().getParcelableExtra(EXTRA_NEWS);
    // The toolbar field is read after super.onCreate, so the bound view must already be in it by
    // this point.
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(news.title);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    // The fragment gets the same parcelled item and draws the body, so the activity itself only
    // sets up the toolbar.
    loadFragment();
  }
}
