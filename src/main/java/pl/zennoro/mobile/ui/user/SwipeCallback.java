/*
 * Lets RecyclerView rows be swiped left or right but not dragged, and reports the swiped row's
 * adapter position to a SwipeListener. ItemTouchHelper asks this callback for movement flags and
 * calls onSwiped once a swipe completes. It also calls onChildDraw for each drawn frame, where the
 * row's alpha follows the swipe distance.
 */
package pl.zennoro.mobile.ui.user;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {

    private SwipeListener listener;
    private boolean swipeDisabled;

    public SwipeCallback(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // While the flag is set, one direction lookup is answered with no direction.
        if (swipeDisabled) {
            swipeDisabled = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reordering is refused, matching the zero drag flags below.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 0 turn dragging off; the swipe flags allow both horizontal directions.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is passed on unchecked; it is RecyclerView.NO_POSITION (-1) when the holder
        // has no current adapter position.
        listener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fade the row out as it is swiped away.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // In a 1000 px wide list, dX of -250 gives alpha 0.75, and a full-width swipe gives 0.
            final float alpha = 1.0f - Math.abs(dX) / (float) recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
