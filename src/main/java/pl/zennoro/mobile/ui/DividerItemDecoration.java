/*
 * Paints a drawable taken from the theme's list divider attribute around RecyclerView items and
 * reserves space for it. The constructor resolves the drawable and checks the mode. onDraw then
 * picks one of four painting routines by mode, while getItemOffsets reserves the gap that mode
 * needs. Both switches must stay in step: each list mode paints into the strip its offsets
 * reserve, while the grid mode reserves nothing and paints over the item edges.
 */
package pl.zennoro.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Resolves the first entry of ATTRS from the context's theme and recycles the TypedArray at
     * once, since only the drawable is kept. An orientation other than the four mode constants
     * throws IllegalArgumentException here.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray ta = context.obtainStyledAttributes(ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
        setOrientation(orientation);
    }

    /**
     * Fills each child's rectangle, widened by its margins, with the whole drawable. onDraw runs
     * before the items draw, so the fill sits behind each item.
     */
    private void drawGridOverlay(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Draws four edge strips per child inside its margin-widened rectangle (left, right, top,
     * bottom), each as thick as the drawable's intrinsic height. For example, a child with left
     * 10, right 110, zero margins and height 2 gets a left strip at 10..12 and a right strip at
     * 108..110.
     */
    private void drawGridDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            divider.setBounds(left, top, left + divider.getIntrinsicHeight(), bottom);
            divider.draw(c);

            divider.setBounds(right - divider.getIntrinsicHeight(), top, right, bottom);
            divider.draw(c);

            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);

            divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            divider.draw(c);
            divider.draw(c);
        }
    }

    /**
     * Draws a strip that starts at each child's right margin edge and spans the parent's height
     * inside its padding.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Draws a band across the parent's padded width, starting at each child's bottom margin edge.
     * For example, bottom 200, bottomMargin 8 and intrinsic height 2 give a band from 208 to 210,
     * which lies in the strip VERTICAL_LIST reserves below each item.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST && orientation != GRID
                && orientation != GRID_OVERLAY) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // A horizontal list gets vertical dividers between its items, and a vertical list gets
        // horizontal ones.
        switch (orientation) {
            case HORIZONTAL_LIST:
                drawVerticalDividers(c, parent);
                break;
            case VERTICAL_LIST:
                drawHorizontalDividers(c, parent);
                break;
            case GRID:
                drawGridDividers(c, parent);
                break;
            case GRID_OVERLAY:
                drawGridOverlay(c, parent);
                break;
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Offsets are per-side insets around each item. The lists reserve one divider thickness on
        // the right or the bottom, the grid reserves nothing, and the overlay mode reserves the
        // intrinsic width on all four sides.
        switch (orientation) {
            case HORIZONTAL_LIST:
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                break;
            case VERTICAL_LIST:
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                break;
            case GRID:
                outRect.set(0, 0, 0, 0);
                break;
            case GRID_OVERLAY:
                outRect.set(divider.getIntrinsicWidth(), divider.getIntrinsicWidth(), divider.getIntrinsicWidth(), divider.getIntrinsicWidth());
                break;
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    private Drawable divider;
    private int orientation;

    /**
     * This is the only theme attribute read, so its index 0 is index 0 in the constructor's
     * TypedArray.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Only these four values pass setOrientation. Only VERTICAL_LIST is public, so outside code
     * can name just that one.
     */
    private static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private static final int GRID = 3;
    private static final int GRID_OVERLAY = 4;
}
