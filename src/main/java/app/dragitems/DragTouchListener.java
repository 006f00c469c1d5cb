package app.dragitems;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a draggable row's handle (DragViewHolder.touchView). The list
 * (DragRecyclerView) starts the drag itself on a long press, so the touch is passed on, not
 * consumed.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final RecyclerView.Adapter adapter;
    public final DragViewHolder holder;

    public DragTouchListener(RecyclerView.Adapter adapter, DragViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
