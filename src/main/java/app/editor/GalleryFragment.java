/*
 * Lets the user browse device photos folder by folder and pick up to nine into a horizontal strip.
 * loadBuckets reads the MediaStore image table newest first, groups rows by bucket into Album
 * objects and appends one extra Album holding a folder entry per bucket; setupBucketGrid then
 * binds the bucket grid. Clicking a folder swaps in a photo grid over that Album's items, and
 * clicking a photo appends a tile, records its id and orientation in parallel lists and bumps that
 * item's counter. onResume rebuilds everything and replays the selected ids so the counters
 * survive the reload.
 */
package app.editor;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.core.DispatchTask;
import app.poster.PhotoHelper;
import app.sticker.overlay.RunnableWrapper;
import app.widgets.ListComparator;
import christmas.photo.frame.christmasphotoframe.R;
import sorting.SortComparator;
import com.google.android.gms.internal.measurement.N_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Upper bound on tiles in selectedContainer; onItemClick refuses further picks once it is
     * reached.
     */
    public final int maxSelect = 9;
    /**
     * Shared handler for the back, clear, create, count and slideshow views and every tile's
     * remove button.
     */
    public final GalleryClickListener clickListener;
    public FragmentActivity hostActivity;
    public FragmentActivity hostContext;
    public TextView photoLimitCount, selectedCountLabel, slideshowLabel, emptyHint, countText;
    public GridView bucketGrid, photoGrid;
    public LinearLayout selectedContainer, headerBar;
    public ArrayList bucketItems, pendingItems;
    /**
     * Real folders in order of first appearance in the query, then one trailing Album whose items
     * are the folder entries, so real folders occupy indices 0 to size()-2.
     */
    public ArrayList buckets;
    /**
     * Same list object the photo adapter reads, so index i matches index i of photoIds in
     * buckets.get(selectedBucket).
     */
    public ArrayList photoItems;
    public HorizontalScrollView selectedScroll;
    public Animation slideAnimation;
    public FontListAdapter photoAdapter, bucketAdapter;
    public ImageView clearButton;
    public TextView bucketTitle;
    public Parcelable gridState;
    public int photoThumbSize, photoTileSize;
    /**
     * True until a folder is opened; onItemClick loads a folder only while it is true, and
     * onResume rebinds the photo grid only while it is false.
     */
    public boolean isBucketView = true;

    /**
     * The selection lists are created with the fragment, so they keep their contents across
     * onCreateView calls and are already non-null when onResume replays them.
     */
    public GalleryFragment() {
        clickListener = new GalleryClickListener(this);
        selectedIds = new ArrayList();
        selectedOrientations = new ArrayList<>();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostContext = getActivity();
        this.hostActivity = getActivity();
    }

    @Override
    public final void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // setupBucketGrid reads from buckets, and loadBuckets always leaves at least one Album
        // there, even when the query returns no rows.
        loadBuckets();
        setupBucketGrid();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bucketGrid != null) {
            try {
                // Save the current state
                gridState = bucketGrid.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Rebuilds every Album and GalleryItem, so all selectedCount values start again at 0.
        loadBuckets();
        // Replays the selection onto the fresh items: each occurrence of an id adds one, so a
        // photo picked twice shows 2 again; ids not found in any folder are skipped.
        if (selectedIds != null && !selectedIds.isEmpty()) {
            for (int i = 0; i < selectedIds.size(); i++) {
                Point point = findPhotoPosition((Long) selectedIds.get(i));
                if (point != null) {
                    ((GalleryItem) ((Album) this.buckets.get(point.x)).items.get(point.y)).selectedCount++;
                }
            }

        }
        setupBucketGrid();
        // The photo adapter still holds the previous load's list, so it is repointed at the fresh
        // items of the open folder; the bounds check skips this if that folder index no longer
        // exists.
        if (!isBucketView && this.buckets != null && this.selectedBucket >= 0 && this.selectedBucket < this.buckets.size()) {
            this.photoItems = ((Album) this.buckets.get(this.selectedBucket)).items;
            this.photoAdapter.fonts = this.photoItems;
            this.photoAdapter.notifyDataSetChanged();
            if (this.bucketGrid != null) {
                this.bucketGrid.post(new DispatchTask(this, 17));
            }
        }
        this.bucketAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg2) {

        View v = inflater.inflate(R.layout.colors, container, false);

        // Example: a 2000 px tall screen gives px = 280, px1 = 274 (274.4 truncated),
        // photoTileSize = 68 (68.5 truncated) and photoThumbSize = 274 minus 20 dp in pixels.
        int px = (int) (Resources.getSystem().getDisplayMetrics().heightPixels / 100.0f * 14.0f);
        int px1 = (int) (px / 100.0f * 98.0f);
        this.photoThumbSize = px1;
        this.photoTileSize = (int) (px1 / 100.0f * 25.0f);
        // Replaces the earlier assignment; photoTileSize is still derived from the full px1.
        this.photoThumbSize = px1 - PhotoHelper.dpToPx(getActivity(), 20);
        selectedContainer = v.findViewById(R.id.id_5424);
        headerBar = v.findViewById(R.id.liner_opt);
        bucketTitle = v.findViewById(R.id.name);
        clearButton = v.findViewById(R.id.id_99341);
        ImageView btnBack = v.findViewById(R.id.image_undo);
        btnBack.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        photoLimitCount = v.findViewById(R.id.max_count);
        ((LinearLayout) v.findViewById(R.id.create_gallery)).setOnClickListener(clickListener);
        photoLimitCount.setText(String.format(getString(R.string.total_image), new Object[]{Integer.valueOf(maxSelect)}));

        selectedCountLabel = v.findViewById(R.id.selected_count);
        slideshowLabel = v.findViewById(R.id.slide_show_creation);
        emptyHint = v.findViewById(R.id.select_item);
        selectedScroll = v.findViewById(R.id.select_items);
        countText = v.findViewById(R.id.total_count);
        slideAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.anim);
        selectedCountLabel.setOnClickListener(clickListener);
        slideshowLabel.setOnClickListener(clickListener);
        updateCount(this.selectedContainer.getChildCount());
        this.headerBar.setVisibility(0);
        emptyHint.setText(String.format(this.getResources().getString(R.string.__1_note_aaaa), new Object[]{Integer.valueOf(0), Integer.valueOf(this.maxSelect)}));
        this.pendingItems = new ArrayList();
        return v;

    }

    /**
     * Does nothing before onCreateView has found countText. It re-shows the empty hint when the
     * count reaches 0 while the hint is GONE (8), but never hides it; onItemClick does that.
     */
    public final void updateCount(int count) {
        if (countText != null) {
            selectedCountLabel.setText("(" + count + ")");
            countText.setText(String.format(getResources().getString(R.string.__1_note), new Object[]{Integer.valueOf(count), Integer.valueOf(this.maxSelect)}));
            if (emptyHint.getVisibility() == 8 && count == 0) {
                emptyHint.setVisibility(0);
                return;
            }
        }
        return;
    }

    /**
     * Sorts list in place: 0 uses ListComparator(6), 1 uses FileComparator with orderType, 2 uses
     * SortComparator; any other value leaves list unchanged, and orderType matters only for 1.
     */
    public static void sortList(GalleryFragment sM, int sortType, ArrayList list, int orderType) {
        switch (sortType) {
            case 0:
                Collections.sort(list, new ListComparator(6));
                return;
            case 1:

                Collections.sort(list, new FileComparator(sM, orderType));
                return;
            case 2:
                Collections.sort(list, new SortComparator(sM, 1));
            default:
                return;
        }
    }

    /**
     * Counts regular files directly inside dir, not in subfolders, whose names end with one of
     * FrameUtils.imageExtensions, matched case-sensitively. Returns 0 for a missing path, and also
     * when listFiles returns null, as it does for a non-directory.
     */
    public static long countImages(File dir) {
        long count = 0;
        if (!dir.exists()) {
            return 0;
        }

        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {
                    for (String ext : FrameUtils.imageExtensions) {
                        if (f.getName().endsWith(ext)) {
                            count++;
                            // Stops at the first matching extension so a file is counted once even
                            // if several match.
                            break;
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Rows arrive newest first, so each folder's first row, which becomes its cover, is its most
     * recently modified photo, and photoIds and orientations grow in parallel in that order.
     */
    public final void loadBuckets() {
        this.buckets = new ArrayList();
        ArrayList bucketIds = new ArrayList();
        Cursor cursor = this.hostContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation"}, null, null, "date_modified DESC");
        if (cursor != null && cursor.moveToFirst()) {
            int contentUrIndex = cursor.getColumnIndex("bucket_display_name");
            int bucketIdIndex = cursor.getColumnIndex("bucket_id");
            int photindex = cursor.getColumnIndex("_id");
            int orientationIndex = cursor.getColumnIndex("orientation");
            do {
                Album bucket = new Album();
                int bucketid = cursor.getInt(bucketIdIndex);
                bucket.bucketId = bucketid;
                // bucketIds holds each seen bucket id at the same index as its Album, so indexOf
                // finds the Album to extend. Example: rows from buckets 7, 3, 7 give two Albums,
                // the first with two photos.
                if (bucketIds.contains(bucketid))
                {
                    Album b = (Album) this.buckets.get(bucketIds.indexOf(bucket.bucketId));
                    b.photoIds.add(Long.valueOf(cursor.getLong(photindex)));
                    b.orientations.add(Integer.valueOf(cursor.getInt(orientationIndex)));
                }

                else {
                    String bucketName = cursor.getString(contentUrIndex);
                    bucketIds.add(Integer.valueOf(bucketid));
                    bucket.name = bucketName;
                    bucket.coverPhotoId = cursor.getLong(photindex);
                    bucket.photoIds.add(Long.valueOf(bucket.coverPhotoId));
                    this.buckets.add(bucket);
                    bucket.orientations.add(Integer.valueOf(cursor.getInt(orientationIndex)));
                }

            }while (cursor.moveToNext());
            cursor.close();

            // One folder entry per real Album, in bucket order: name as title, photo count as
            // text, cover id and the first row's orientation, which every real Album has.
            ArrayList folderItems = new ArrayList();
            int k = 0;
            while (true) {
                if (k < this.buckets.size()) {
                    folderItems.add(new GalleryItem(hostActivity, ((Album) this.buckets.get(k)).name, "" + ((Album) this.buckets.get(k)).photoIds.size(), ((Album) this.buckets.get(k)).coverPhotoId, ((Integer) ((Album) this.buckets.get(k)).orientations.get(0)).intValue()));
                    k += 1;
                } else {
                    // Added after the folder entries are built, so it gets no entry of its own and
                    // sits at index size()-1.
                    this.buckets.add(new Album());
                    ((Album) N_2.h(this.buckets, 1)).items = folderItems;
                    k = 0;

                    // Stops before the appended Album and gives each real Album one photo item per
                    // id.
                    while (k < this.buckets.size() - 1) {
                        ((Album) this.buckets.get(k)).items = loadBucketPhotos(k);
                        k++;
                    }
                    return;

                }
            }

        }else {
            if (cursor != null) {
                cursor.close();
            }
            // With no rows nothing was grouped, so buckets ends up holding only the appended Album
            // with an empty item list.
            ArrayList folderItems = new ArrayList();
            int k = 0;
            while (true) {
                if (k < this.buckets.size()) {
                    folderItems.add(new GalleryItem(hostActivity, ((Album) this.buckets.get(k)).name, "" + ((Album) this.buckets.get(k)).photoIds.size(), ((Album) this.buckets.get(k)).coverPhotoId, ((Integer) ((Album) this.buckets.get(k)).orientations.get(0)).intValue()));
                    k += 1;
                } else {
                    this.buckets.add(new Album());
                    ((Album) N_2.h(this.buckets, 1)).items = folderItems;
                    k = 0;

                    while (k < this.buckets.size() - 1) {
                        ((Album) this.buckets.get(k)).items = loadBucketPhotos(k);
                        k++;
                    }
                    return;

                }
            }

        }

    }
    /**
     * Builds untitled items in photoIds order, pairing each id with the orientation at the same
     * index; photoIds and orientations must have equal length.
     */
    public final ArrayList loadBucketPhotos(int bucketIndex) {
        ArrayList photoList = new ArrayList();
        Album selectedbucket = (Album) this.buckets.get(bucketIndex);
        ArrayList photoId = selectedbucket.photoIds;
        ArrayList orientationlist = selectedbucket.orientations;
        for (int i = 0; i < photoId.size(); i++) {
            photoList.add(new GalleryItem(this.hostActivity, "", "", ((Long) photoId.get(i)).longValue(), ((Integer) orientationlist.get(i)).intValue()));
        }

        return photoList;
    }

    /**
     * Parallel lists of picked ids and orientations in pick order; an id may appear more than
     * once.
     */
    public final ArrayList selectedIds, selectedOrientations;
    /**
     * Index into buckets of the folder shown in the photo grid, set on each folder click.
     */
    public int selectedBucket;


    /**
     * The two grids are told apart by view id. Folder position maps straight to buckets because
     * folder entries were built in bucket order.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        if (adapterView.getId() == R.id.bucket_grid) {
            this.bucketGrid.setVisibility(8);
            this.photoGrid.setVisibility(0);

            if (isBucketView) {
                this.photoItems = ((Album) this.buckets.get(position)).items;
                this.photoAdapter = new FontListAdapter(this.getActivity(), this.hostContext, this.photoItems);
                this.photoGrid.setAdapter(this.photoAdapter);
                this.photoGrid.setOnItemClickListener(this);
                isBucketView = false;
                this.selectedBucket = position;
                this.bucketTitle.setText(((Album)this.buckets.get(position)).name);
            }

        } else if (adapterView.getId() == R.id.photo_grid) {
            View selectgifme = LayoutInflater.from(this.hostContext).inflate(R.layout.random_font, null);
            android.widget.ImageView removeBtn = selectgifme.findViewById(R.id.none);
            removeBtn.setOnClickListener(this.clickListener);
            android.widget.ImageView photoView = selectgifme.findViewById(R.id.imgphoto);
            // At the limit, shows a short centered toast (0 is LENGTH_SHORT, 17 is Gravity.CENTER)
            // and drops the inflated tile.
            if (this.selectedContainer.getChildCount() >= maxSelect) {
                Toast toast = Toast.makeText(this.hostContext, R.string.note, 0);
                toast.setGravity(17, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();

            } else {
                // A stale folder index or position makes the click do nothing, not even a toast.
                if (this.selectedBucket >= 0 && this.selectedBucket < this.buckets.size() && position >= 0 && position < ((Album) this.buckets.get(this.selectedBucket)).photoIds.size()) {
                    Long addedPhotoId = (Long) ((Album) this.buckets.get(this.selectedBucket)).photoIds.get(position);
                    if (this.emptyHint.getVisibility() == 0) {
                        this.emptyHint.setVisibility(8);
                    }
                    // Appended together so index i of both lists describes the same pick.
                    this.selectedIds.add(addedPhotoId);
                    this.selectedOrientations.add((Integer) ((Album) this.buckets.get(this.selectedBucket)).orientations.get(position));
                    Bitmap thumbnail = android.support.v4.media.session.b_2.p(this.hostContext, addedPhotoId.longValue(), (Integer) ((Album) this.buckets.get(this.selectedBucket)).orientations.get(position));
                    if (thumbnail != null) {
                        photoView.setImageBitmap(thumbnail);
                    }

                    photoView.getLayoutParams().width = this.photoThumbSize;
                    photoView.getLayoutParams().height = this.photoThumbSize;
                    removeBtn.getLayoutParams().width = this.photoTileSize;
                    removeBtn.getLayoutParams().height = this.photoTileSize;
                    this.selectedContainer.addView(selectgifme);

                    updateCount(this.selectedContainer.getChildCount());
                    ((GalleryItem) this.photoAdapter.fonts.get(position)).selectedCount++;
                    TextView countLabel = v.findViewById(R.id.count_image);
                    countLabel.setText("" + ((GalleryItem) this.photoAdapter.fonts.get(position)).selectedCount);
                    selectgifme.startAnimation(AnimationUtils.loadAnimation(this.getActivity(), R.anim.anim1));
                    // The no-argument Handler binds to the looper of the thread running this
                    // click, then goes to the worker thread.
                    Handler j = new Handler();
                    new Thread(new RunnableWrapper(this, 22, j)).start();
                    // 4 is View.INVISIBLE; the label appears once the photo has a count.
                    if (countLabel.getVisibility() == 4) {
                        countLabel.setVisibility(0);
                    }
                }

            }
        }
    }

    /**
     * Returns (folder index, item index) of the first item with photoId, or null. The last Album
     * is skipped because its items are folder entries carrying cover ids. Example: item 4 of
     * folder 2 gives Point(2, 4).
     */
    public final Point findPhotoPosition(long photoId) {
        for (int h = 0; h < this.buckets.size() - 1; h++) {
            ArrayList photoList = ((Album) this.buckets.get(h)).items;

            for (int j = 0; j < photoList.size(); j++) {
                if (((GalleryItem) photoList.get(j)).photoId == photoId) {
                    return new Point(h, j);
                }
            }
        }

        return null;
    }


    /**
     * Needs getView, so it must run after onCreateView; it binds a new adapter to the bucket grid
     * and leaves the photo grid's adapter alone.
     */
    public final void setupBucketGrid() {
        this.bucketGrid = (GridView) this.getView().findViewById(R.id.bucket_grid);
        this.photoGrid = (GridView) this.getView().findViewById(R.id.photo_grid);
        this.bucketItems = ((Album) N_2.h(this.buckets, 1)).items;
        this.bucketAdapter = new FontListAdapter(this.getActivity(), this.hostContext, ((Album) N_2.h(this.buckets, 1)).items);
        this.bucketGrid.setAdapter(this.bucketAdapter);
        this.bucketGrid.setOnItemClickListener(this);
    }



}
