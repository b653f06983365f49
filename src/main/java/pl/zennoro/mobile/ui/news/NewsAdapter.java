/*
 * Shows a list of news items in a RecyclerView and turns a tapped row into a callback carrying
 * that item. setItems replaces the backing list and redraws it. Each holder inflates row_news and
 * fills its text and optional thumbnail in bind(). On a click, the holder reports its position to
 * the adapter through OnIndexSelectedListener, and the adapter looks up the item and passes it to
 * the OnNewsClickListener given at construction.
 */
package pl.zennoro.mobile.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.response.model.NewsItem;
import pl.zennoro.mobile.ui.OnIndexSelectedListener;
import pl.ez.myFitnessPlace.R;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> implements
    OnIndexSelectedListener {

  /**
   * Owned by the adapter and changed only in setItems. The caller's elements are copied into it,
   * so later changes to the caller's list do not show here.
   */
  private final List<NewsItem> items = new ArrayList<>();
  private LayoutInflater inflater;
  private OnNewsClickListener listener;

  public NewsAdapter(Context context, @NonNull OnNewsClickListener listener) {
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onIndexSelected(int index) {
    // index is the clicked holder's adapter position. items.get throws if it falls outside the
    // current list.
    listener.onNewsClick(items.get(index));
  }

  public void setItems(List<NewsItem> data) {
    // A null argument is ignored and the current rows stay. An empty list clears them.
    if (data != null) {
      items.clear();
      items.addAll(data);
      // The whole list is redrawn because no finer change information is worked out.
      notifyDataSetChanged();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull NewsAdapter.NewsViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public NewsAdapter.NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.row_news, parent, false);
    // The adapter passes itself as the holder's listener. A tap therefore goes from holder.onClick
    // to onIndexSelected and then to the news click listener.
    return new NewsViewHolder(view, this);
  }

  public interface OnNewsClickListener {

    void onNewsClick(NewsItem newsItem);
  }

  static class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_news_date) TextView dateView;
    @BindView(R.id.tv_news_description) TextView descriptionView;
    @BindView(R.id.news_miniature_iv) ImageView miniatureView;
    @BindView(R.id.news_title) TextView titleView;
    final OnIndexSelectedListener listener;
    final Context context;

    NewsViewHolder(View itemView, OnIndexSelectedListener listener) {
      super(itemView);
      // Fills the four @BindView fields from the row view. It must run before bind() reads them.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
      this.listener = listener;
      // The row's context is kept for Glide and for the colour lookups in bind().
      this.context = itemView.getContext();
    }

    void bind(NewsItem item) {
      titleView.setText(item.title);
      descriptionView.setText(item.summary);
      dateView.setText(item.formatDate());
      // When there is a thumbnail URL, Glide loads it into the image view and the image is made
      // visible. Otherwise the view is set to GONE so the text takes its space.
      if (item.thumbnailUrl != null) {
        Glide.with(context)
                .load(item.thumbnailUrl)
                .into(miniatureView);
        miniatureView.setVisibility(View.VISIBLE);
        // A recycled row may still hold the black title of a row without a thumbnail.
        titleView.setTextColor(context.getResources().getColor(R.color.primary));
      } else {
        // Visibility is set in both branches because a reused holder may still have GONE or
        // VISIBLE from the row it showed before.
        miniatureView.setVisibility(View.GONE);
        titleView.setTextColor(context.getResources().getColor(R.color.black));

      }
    }

    @Override
    public void onClick(View v) {
      // No position while the list is being updated; the tap is then ignored.
      if (getAdapterPosition() != RecyclerView.NO_POSITION) {
        listener.onIndexSelected(getAdapterPosition());
      }
    }
  }
}
