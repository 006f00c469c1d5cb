// Stand-in for DefaultItemAnimator's internals as RecyclerView's appearance/persistence step uses
// them: the pending addition and removal lists, the move queue and the reset of a holder's running
// animation. The queued animations run on the next runPendingAnimations.
package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FrameItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        endAnimation(holder);
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemove(holder);
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            animateAdd(holder);
        }
        pendingAdditions.clear();
        super.runPendingAnimations();
    }
}
