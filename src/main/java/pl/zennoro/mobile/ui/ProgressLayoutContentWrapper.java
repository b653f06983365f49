/*
 * Wraps at most one inflated child and swaps it with a centered progress view inflated from
 * view_progress_bar. The progress view is added in onFinishInflate and shown first; showContent
 * and showProgress then toggle between the two.
 */
package pl.zennoro.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pl.ez.myFitnessPlace.R;

public class ProgressLayoutContentWrapper extends FrameLayout {

    public ProgressLayoutContentWrapper(Context context) {
        super(context);
    }

    public ProgressLayoutContentWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLayoutContentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The two views always get opposite visibility, and GONE removes a view from layout.
     * contentView is null when no child was inflated, so in that case only the progress view is
     * toggled.
     */
    private void setProgressShown(boolean shown) {
        progressView.setVisibility(shown ? VISIBLE : GONE);
        if (contentView != null) contentView.setVisibility(shown ? GONE : VISIBLE);
    }

    public void showContent() {
        setProgressShown(false);
    }

    public void showProgress() {
        setProgressShown(true);
    }

    /**
     * The child count is checked before the progress view is added, so the added view never trips
     * the limit. Zero children passes and leaves contentView null. progressView exists only after
     * this runs, so showContent and showProgress need inflation to have finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1)
            throw new IllegalStateException("ProgressLayoutContentWrapper can contain only one children!");

        contentView = getChildAt(0);
        progressView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_progress_bar, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressView.setLayoutParams(layoutParams);
        addView(progressView);
        showProgress();
    }

    private View progressView;
    private View contentView;
}
