// Stand-in for the DragListView library's DragItemAdapter.ViewHolder row click handler
// (the library's default does nothing with it).
package draglist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public DragClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
    }
}
