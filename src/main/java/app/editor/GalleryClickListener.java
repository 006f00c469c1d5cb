/*
 * Click handler shared by the gallery fragment's buttons; it branches on the clicked view's id and
 * edits the fragment's state in place. Selection lives in three places kept index-aligned:
 * thumbnail views in selectedContainer, photo ids in selectedIds and orientations in
 * selectedOrientations. Removing a selection decrements the selectedCount of the GalleryItem found
 * through findPhotoPosition and refreshes its badge when that row is on screen.
 */
package app.editor;

import android.app.AlertDialog;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public GalleryClickListener(GalleryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens a single-choice dialog over the list behind whichever grid is showing: the bucket
        // list when photoGrid is GONE (8), otherwise the current album's photos.
        if (id == 2131362435) {
            if (this.fragment.photoGrid.getVisibility() == 8) {
                GalleryFragment fragment2 = this.fragment;
                // Locking on the fragment serializes this with other code synchronized on it.
                // Nothing is shown when the activity is finishing or the list is null or empty.
                synchronized (fragment2) {
                    if (!fragment2.getActivity().isFinishing()) {
                        List list = fragment2.bucketItems;
                        if (!(list == null || list.isEmpty())) {
                            ArrayList bucket = fragment2.bucketItems;
                            String[] options = fragment2.getResources().getStringArray(2130903042);
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment2.getActivity());
                            builder.setTitle(fragment2.getResources().getString(2131886699));
                            // Index -1 leaves no option preselected. ShareDialogListener with
                            // action 1 handles bucket choices, and action 0 handles photo choices.
                            builder.setSingleChoiceItems(options, -1, new ShareDialogListener(fragment2, bucket, 1));
                            builder.create().show();
                        }
                    }
                }
            } else {
                GalleryFragment fragment3 = this.fragment;
                synchronized (fragment3) {
                    if (!fragment3.getActivity().isFinishing()) {
                        List list2 = fragment3.photoItems;
                        if (!(list2 == null || list2.isEmpty())) {
                            ArrayList photos = fragment3.photoItems;
                            String[] options2 = fragment3.getResources().getStringArray(2130903042);
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment3.getActivity());
                            builder2.setTitle(fragment3.getResources().getString(2131886700));
                            builder2.setSingleChoiceItems(options2, -1, new ShareDialogListener(fragment3, photos, 0));
                            builder2.create().show();
                        }
                    }
                }
            }
        }
        // Returns to the bucket grid only while the photo grid is showing, so repeated clicks do
        // not redo the switch.
        if (id == 2131362838 && !this.fragment.isBucketView) {
            this.fragment.bucketGrid.setVisibility(View.VISIBLE);
            this.fragment.photoGrid.setVisibility(View.GONE);
            this.fragment.isBucketView = true;
            this.fragment.bucketTitle.setText(this.fragment.getString(2131886463));
        }
        if (id == 2131362944) {
            // The clicked view is a child of the thumbnail; its parent is the entry held in
            // selectedContainer.
            View selectedView = (View) v.getParent();
            if (selectedView != null && selectedView.getParent() != null) {
                // The index must be read before removeView, because it locates the matching
                // entries in selectedIds and selectedOrientations. Those entries are removed by
                // position to stay aligned with the container's children.
                int index = ((ViewGroup) selectedView.getParent()).indexOfChild(selectedView);
                this.fragment.selectedContainer.removeView(selectedView);
                this.fragment.updateCount(this.fragment.selectedContainer.getChildCount());
                long removedId = (Long) this.fragment.selectedIds.remove(index);
                // The int argument picks remove-by-position; passing an Integer object would
                // remove by value instead.
                this.fragment.selectedOrientations.remove((int) index);
                // The point gives the album index in buckets as x and the row within that album's
                // items as y. A null point skips the count update.
                Point position = this.fragment.findPhotoPosition(removedId);
                if (position != null) {
                    List albumItems = ((Album) this.fragment.buckets.get(position.x)).items;
                    Album album = (Album) this.fragment.buckets.get(position.x);
                    int row = position.y;
                    ((GalleryItem) album.items.get(row)).selectedCount--;
                    int count = ((GalleryItem) album.items.get(row)).selectedCount;
                    List adapterItems = this.fragment.photoAdapter.fonts;
                    // Only refresh the badge when the album is shown and its row is on screen
                    if (albumItems == adapterItems && this.fragment.photoGrid.getFirstVisiblePosition() <= position.y && position.y <= this.fragment.photoGrid.getLastVisiblePosition() && this.fragment.photoGrid.getChildAt(position.y - this.fragment.photoGrid.getFirstVisiblePosition()) != null) {
                        GalleryFragment galleryFragment = this.fragment;
                        String countText = Integer.toString(count);
                        // Child index is row minus first visible position: with rows 10..15 on
                        // screen, row 12 gives child 2.
                        TextView selectedCountText = (TextView) galleryFragment.photoGrid.getChildAt(position.y - galleryFragment.photoGrid.getFirstVisiblePosition()).findViewById(2131363994);
                        selectedCountText.setText(countText);
                        // At zero the badge is hidden (0 is VISIBLE), so no stale count shows.
                        if (count <= 0 && selectedCountText.getVisibility() == 0) {
                            selectedCountText.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
        // Reacts only when something is selected, swapping the limit counter for the animated
        // slideshow label.
        if (id == 2131362752 && this.fragment.selectedContainer != null && this.fragment.selectedContainer.getChildCount() != 0) {
            this.fragment.slideshowLabel.setVisibility(View.VISIBLE);
            this.fragment.photoLimitCount.setVisibility(View.INVISIBLE);
            this.fragment.slideshowLabel.startAnimation(this.fragment.slideAnimation);
        }
        // Clear all: removes every thumbnail, then walks selectedIds and decrements counts once
        // per entry, so a photo picked twice loses two. The id and orientation lists are cleared
        // only after the walk, because the walk reads them.
        if (id == 2131362756) {
            GalleryFragment fragment4 = this.fragment;
            if (fragment4.selectedContainer != null) {
                fragment4.selectedContainer.removeAllViews();
                List selectionItems = fragment4.selectedIds;
                if (selectionItems != null && selectionItems.size() > 0) {
                    for (int i = 0; i < selectionItems.size(); i++) {
                        long currentId = (Long) selectionItems.get(i);
                        Point position2 = fragment4.findPhotoPosition(currentId);
                        if (position2 != null) {
                            List photos = ((Album) fragment4.buckets.get(position2.x)).items;
                            Album album2 = (Album) fragment4.buckets.get(position2.x);
                            int row2 = position2.y;
                            ((GalleryItem) album2.items.get(row2)).selectedCount--;
                            int count2 = ((GalleryItem) ((Album) fragment4.buckets.get(position2.x)).items.get(row2)).selectedCount;
                            List adapterItems2 = fragment4.photoAdapter.fonts;
                            if (photos == adapterItems2 && fragment4.photoGrid.getFirstVisiblePosition() <= position2.y && position2.y <= fragment4.photoGrid.getLastVisiblePosition() && fragment4.photoGrid.getChildAt(position2.y - fragment4.photoGrid.getFirstVisiblePosition()) != null) {
                                String countText2 = Integer.toString(count2);
                                TextView selectedCountText2 = (TextView) fragment4.photoGrid.getChildAt(position2.y - fragment4.photoGrid.getFirstVisiblePosition()).findViewById(2131363994);
                                selectedCountText2.setText(countText2);
                                if (count2 <= 0 && selectedCountText2.getVisibility() == 0) {
                                    selectedCountText2.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
                if (selectionItems != null) {
                    selectionItems.clear();
                }
                fragment4.selectedOrientations.clear();
                // Reports the now-empty container, then swaps the visibility of the two buttons.
                fragment4.updateCount(fragment4.selectedContainer.getChildCount());
                fragment4.getView().findViewById(2131362756).setVisibility(View.GONE);
                fragment4.getView().findViewById(2131362754).setVisibility(View.VISIBLE);
            }
        }
        // Done: with no selection, a short toast is shown with gravity 17 and halved default
        // offsets. Otherwise ids and orientations are copied into primitive arrays of the same
        // length, and the fragment removes itself.
        if (id == 2131362755) {
            GalleryFragment fragment5 = this.fragment;
            List picks = fragment5.selectedIds;
            int count3 = picks.size();
            if (count3 <= 0) {
                Toast toast = Toast.makeText(fragment5.hostContext, 2131886743, 0);
                toast.setGravity(17, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
            } else {
                long[] resultIds = new long[count3];
                for (int i = 0; i < count3; i++) {
                    resultIds[i] = (Long) picks.get(i);
                }
                int[] resultOrientations = new int[count3];
                // Reads as many orientations as there are ids, relying on the removal paths above
                // keeping both lists paired.
                for (int j = 0; j < count3; j++) {
                    resultOrientations[j] = (Integer) fragment5.selectedOrientations.get(j);
                }
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state. Any exception is printed, and the fragment stays.
                try {
                    androidx.fragment.app.FragmentTransaction transaction = fragment5.getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.remove(fragment5);
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
