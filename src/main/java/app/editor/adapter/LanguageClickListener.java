/*
 * Handles a tap on a language row. It works out the row's index and stores it in the static
 * LanguageSelectionActivity.selectedLanguageIndex, then checks the row's radio button and rebinds
 * the whole list so other rows can clear theirs. The two modes differ only in how the index is
 * read.
 */
package app.editor.adapter;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.LanguageSelectionActivity;

import app.gallery.adapter.MultiTypeListAdapter;
import listing.ItemClickCallback;

public class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final MultiTypeListAdapter presenter;
    public final LanguageViewHolder holder;

    public LanguageClickListener(MultiTypeListAdapter presenter, LanguageViewHolder holder, int i2) {
        this.mode = i2;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        MultiTypeListAdapter presenter = this.presenter;
        LanguageViewHolder holder = this.holder;
        switch (i2) {
            case 0: {
                // getClass() on presenter and host throws NullPointerException when either is
                // null, so a missing adapter or callback fails here.
                presenter.getClass();
                holder.getPosition();
                // Throws ClassCastException unless the adapter's callback is an ItemClickCallback.
                ItemClickCallback host = (ItemClickCallback) presenter.callback;
                int pendingPosition = holder.getLayoutPosition();
                // fall back to the bound position when no pending one is set
                int selectedIndex = pendingPosition == -1 ? holder.getAdapterPosition() : pendingPosition;
                host.getClass();
                LanguageSelectionActivity.selectedLanguageIndex = selectedIndex;
                holder.radioButton.setChecked(true);
                presenter.notifyDataSetChanged();
                break;
            }
            default: {
                presenter.getClass();
                holder.getPosition();
                ItemClickCallback host2 = (ItemClickCallback) presenter.callback;
                // Uses getPosition(), the older name for the layout position, with no fallback to
                // the adapter position.
                int position = holder.getPosition();
                host2.getClass();
                LanguageSelectionActivity.selectedLanguageIndex = position;
                holder.radioButton.setChecked(true);
                presenter.notifyDataSetChanged();
                break;
            }
        }
    }
}
