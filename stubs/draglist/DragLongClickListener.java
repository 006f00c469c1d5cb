// Stand-in for the DragListView library's DragItemAdapter.ViewHolder row long-click handler
// (the library's default does nothing with it).
package draglist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;

    public DragLongClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
