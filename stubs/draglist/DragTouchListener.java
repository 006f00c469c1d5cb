// Stand-in for the DragListView library's DragItemAdapter.ViewHolder row touch handler; the row's
// badge (ViewTouchListener kind 1) starts the drags, so this one does not consume touches.
package draglist;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public DragTouchListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
