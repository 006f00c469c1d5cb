/*
 * On click, gives the owner MirrorFragment's thumbnail list a new MultiStyleAdapter built from
 * that fragment. It then shows the top divider and hides the bottom one, which keeps its layout
 * space.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.MultiStyleAdapter;

public final class PosterListClickListener implements View.OnClickListener {
    public final MirrorFragment owner;

    public PosterListClickListener(MirrorFragment mirrorFragment) {
        this.owner = mirrorFragment;
    }

    @Override
    public void onClick(View view) {
        MirrorFragment mirrorFragment = this.owner;
        RecyclerView recyclerView = mirrorFragment.binding.thumbnailList;
        mirrorFragment.getContext();
        recyclerView.setAdapter(new MultiStyleAdapter( mirrorFragment));
        this.owner.binding.dividerTop.setVisibility(View.VISIBLE);
        this.owner.binding.dividerBottom.setVisibility(View.INVISIBLE);
    }
}
