/*
 * Lists the current club's news with pull-to-refresh and opens a tapped item in NewsActivity.
 * injectDependencies supplies the API, storage and event bus, and initViews wires up the adapter
 * and the refresh listener. onViewCreated shows a progress message and calls loadNews. loadNews
 * fetches the club's news on an IO thread and hands it to the adapter on the main thread,
 * switching between the list and the no-data view. On error, the progress is dismissed, the
 * refresh spinner stops and a dialog shows a message chosen for that error.
 */
package pl.zennoro.mobile.ui.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Bus;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.NewsDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.response.model.NewsItem;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.news.DaggerNewsComponent;
import pl.zennoro.mobile.ui.news.NewsActivity;
import pl.zennoro.mobile.ui.news.NewsAdapter;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class NewsListFragment extends SubscriptionFragment implements NewsAdapter.OnNewsClickListener {

  @Inject ClubApi newsRepository;

  @BindView(R.id.list_news) RecyclerView listView;
  @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.noData) TextView noData;

  @Inject ClubStorage sessionManager;
  @Inject Bus eventBus;
  private NewsAdapter adapter;

  /**
   * When no club is stored, no request is made, and nothing in this method clears the progress
   * message or the refresh spinner.
   */
  private void loadNews() {
    ClubInfo club = sessionManager.getClub();
    if (club != null) {
      // subscribeOn runs the request on the IO scheduler, and observeOn delivers both data and
      // errors on the main thread. Because of this, the view updates in both callbacks happen on
      // the UI thread.
      subscription = newsRepository.getNews(club.companyId)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(data -> {
                dismissProgress();
                setRefreshing(false);
                adapter.setItems(data);
                // Re-evaluated after the adapter has the new data. An empty result switches the
                // screen to the no-data text.
                updateEmptyState();
              }, error -> {
                onNewsLoadError(error);
              });
    }
  }

  private void updateEmptyState() {
    // The choice rests only on the adapter count. With 0 items, the refresh layout holding the
    // list is hidden and noData is shown. With 1 or more, it is the other way round.
    if (adapter.getItemCount() > 0) {
      swipeRefreshLayout.setVisibility(View.VISIBLE);
      noData.setVisibility(View.GONE);
    } else {
      swipeRefreshLayout.setVisibility(View.GONE);
      noData.setVisibility(View.VISIBLE);
    }
  }

  private void onNewsLoadError(Throwable error) {
    dismissProgress();
    setRefreshing(false);
    // getErrorMessageResId maps the error to a string resource id. getActivity() is used twice
    // here, so the fragment has to be attached when the error arrives.
    DialogUtils.buildDialog(getActivity(), getActivity().getString(ErrorMessages.getErrorMessageResId(error))).show();
  }

  private void setRefreshing(boolean refreshing) {
    // Posted to the layout's message queue, so the spinner state changes on the view's thread
    // after any work already queued there.
    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news_list;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showProgress(getActivity().getString(R.string.common_progress_get_news));
    loadNews();
    // This runs as soon as the request has started, before its result arrives, so the adapter's
    // current count sets the first state. The data callback calls it again later.
    updateEmptyState();
  }

  @Override
  protected void injectDependencies(@NonNull AppComponent appComponent) {
    // Builds a fresh component from the given AppComponent and fills the three @Inject fields of
    // this fragment.
    DaggerNewsComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this);
  }

  @Override
  public void onNewsClick(NewsItem newsItem) {
    // Turns the list model into the parcelable NewsDto that NewsActivity and NewsFragment read.
    NewsDto newsDto = new NewsDto(newsItem);
    NewsActivity.start(getActivity(), newsDto);
  }

  @Override
  protected void initViews(@NonNull View view) {
    adapter = new NewsAdapter(getActivity(), this);
    listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    listView.setAdapter(adapter);
    // Each pull calls loadNews again, which starts a new request and puts it in the subscription
    // field.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      loadNews();
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // Posted on every start, so bus subscribers to SearchClassesState receive false each time this
    // fragment starts.
    eventBus.post(new SearchClassesState(false));
  }
}
