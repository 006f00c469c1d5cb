/*
 * On click, replaces the owner MirrorFragment's thumbnail list adapter with a new, empty
 * MediaAdapter whose context field is the fragment. It then shows the top divider and hides the
 * bottom one, which stays INVISIBLE and so keeps its layout space.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.editor.adapter.MediaAdapter;

public final class FrameListClickListener implements View.OnClickListener {
    public final MirrorFragment owner;

    public FrameListClickListener(MirrorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MirrorFragment mirrorFragment = this.owner;
        RecyclerView recyclerView = mirrorFragment.binding.thumbnailList;
        mirrorFragment.getContext();
        MediaAdapter adapter = new MediaAdapter();
        adapter.data = new ArrayList<>();
        adapter.context =  mirrorFragment;
        recyclerView.setAdapter(adapter);
        this.owner.binding.dividerTop.setVisibility(View.VISIBLE);
        this.owner.binding.dividerBottom.setVisibility(View.INVISIBLE);
    }
}
