package pl.zennoro.mobile.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    // The minimum amount of items to have below your current scroll position before
    // loading more.
    private int visibleThreshold;
    // The current offset index of data you have loaded
    private int currentPage = 1;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    private RecyclerView.LayoutManager layoutManager;

    protected EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    private void resetState(int totalItemCount) {
        this.currentPage = 1;
        this.previousTotal = totalItemCount;
        if (totalItemCount == 0) this.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();

        // A smaller count means the list was replaced. Paging restarts at page 1, and an empty
        // list waits for its first load.
        if (totalItemCount < previousTotal) {
            resetState(totalItemCount);
        }
        if (loading) {
            // Growth since the last load means the requested page has arrived.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // E.g. threshold 5 and 20 items: last visible 15 gives 20, so no load; 16 gives 21, so
        // page 2 is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }
}
