/*
 * Shows a labelled line that reports how many results a search term produced. Its layout is
 * inflated into itself and bound when inflation finishes, and show, hide and isResultShown drive
 * its visibility.
 */
package pl.zennoro.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ez.myFitnessPlace.R;

public class SearchResultView extends RelativeLayout {

    public SearchResultView(Context context) {
        this(context, null);
    }

    public SearchResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Picks the plural form by count and passes term and then count as format arguments; for
     * example, term "yoga" and count 3 format with ("yoga", 3). termView must already be bound by
     * onFinishInflate.
     */
    public void setSearchResult(String term, int count) {
        termView.setText(getResources().getQuantityString(R.plurals.common_search_result, count, term, count));
    }

    /**
     * INVISIBLE also counts as not shown.
     */
    public boolean isResultShown() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_result, this);
        // Binding must follow the inflate call, because the bound views come from
        // view_search_result.
        ButterKnife.bind(this);
        labelView.setText(getResources().getString(R.string.common_search_term) + ":");
    }

    @BindView(R.id.tv_label) TextView labelView;
    @BindView(R.id.tv_term) TextView termView;
}
