/*
 * Lists theme fonts found in the theme collection directory. Each image ending in .png, .jpeg or
 * .webp is matched by base name to a .ttf file in the same folder, and each match becomes a
 * ThemeFontFileModel. loadFonts rebuilds this list when the view is created and on every resume,
 * then either shows the empty view or binds a new FontListAdapter with drag and swipe turned off.
 * The empty view's retry button switches the host activity's pager, and a refresh listener is
 * attached to the swipe layout.
 */
package theme.fonts.store;

import app.backgrounds.click.DeferredTask;

import app.editor.EditorUtils;
import app.editor.FolderPaths;
import app.editor.StoragePaths;

import app.fontpicker.FontListAdapter;

import app.fonts.ui.FontOrderChangeListener;

import callbacks.ThemeFontHost;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview.DragRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ThemeFontListFragment extends Fragment {

    public ThemeFontHost listener;
    public ArrayList<ThemeFontFileModel> fontModels;

    public DragRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyView;
    public Button retryButton;
    public FontListAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ThemeFontHost, the cast failure is swallowed and
            // listener stays null.
            listener = (ThemeFontHost) context;
        } catch (ClassCastException e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle args) {
        return layoutInflater.inflate(2131558896, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFonts();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (DragRecyclerView) view.findViewById(2131363742);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(2131363938);
        emptyView = (LinearLayout) view.findViewById(2131363287);
        retryButton = (Button) view.findViewById(2131362389);

        // Fonts load here and again in onResume, which follows.
        if (getActivity() != null) {
            loadFonts();
        }

        retryButton.setOnClickListener(new OpenFontsTabClickListener(this));
        swipeRefresh.setOnRefreshListener(new DeferredTask(this, 18));
    }

    public final void loadFonts() {
        String folderPath = FolderPaths.cameraDirectory;
        String rootFolder = StoragePaths.themeCollectionDirectory;
        ArrayList<ThemeFontFileModel> allFonts = new ArrayList<>();
        HashMap<String, File> imagesMap = new HashMap<>();
        File folder = new File(rootFolder);
        if (folder.exists() && folder.isDirectory()) {
            // listFiles may return null on an I/O error, which leaves the map empty and the list
            // empty.
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        // The extension test uses the lower-cased name, so photo.PNG qualifies,
                        // but the map key keeps the original case.
                        String fileName = file.getName().toLowerCase();
                        if (fileName.endsWith(".png") || fileName.endsWith(".jpeg") || fileName.endsWith(".webp")) {
                            String baseName = file.getName();
                            // Only the last dot is cut: my.font.png gives the key my.font, so the
                            // matching font must be named my.font.ttf.
                            int lastDotIndex = baseName.lastIndexOf('.');
                            if (lastDotIndex != -1) {
                                baseName = baseName.substring(0, lastDotIndex);
                            }
                            // Two images with the same base name, such as a.png and a.webp, share
                            // one key, and the one listed later replaces the earlier one.
                            imagesMap.put(baseName, file);
                        }
                    }
                }
            }
        }
        // A font is listed only when a .ttf with the same base name sits next to its image
        if (!imagesMap.isEmpty()) {
            // HashMap iteration order is unspecified, so the order of the font list does not
            // follow the directory listing.
            for (Map.Entry<String, File> entry : imagesMap.entrySet()) {
                String baseName = entry.getKey();
                File imageFile = entry.getValue();
                String fontFileName = EditorUtils.concat(baseName, ".ttf");
                File fontFile = new File(folder, fontFileName);
                if (fontFile.exists()) {
                    ThemeFontFileModel fontlistModel = new ThemeFontFileModel();
                    fontlistModel.setName(baseName);
                    fontlistModel.setFontPath(fontFile.getAbsolutePath());
                    fontlistModel.setMaskingImage(imageFile.getAbsolutePath());
                    allFonts.add(fontlistModel);
                }
            }
        }

        // A fresh list is assigned on every load, and the adapter is given this same list as its
        // items, so later removals from fontModels are seen by the adapter.
        this.fontModels = new ArrayList<>(allFonts);

        if (getActivity() != null) {
            // fontModels cannot be null at this point; an empty result detaches the adapter and
            // shows the empty view.
            if (this.fontModels == null || this.fontModels.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(null);
            } else {
                emptyView.setVisibility(View.GONE);
                adapter = new FontListAdapter(getActivity(), this.fontModels, 1);
                adapter.items = this.fontModels;
                adapter.fragment = this;
                adapter.listener = new FontOrderChangeListener(this, 1);
                getActivity();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(adapter);
                // Drag and swipe are turned off through the touch helper callback reached from the
                // adapter's recycler view.
                adapter.recyclerView.getTouchHelperCallback().dragEnabled = false;
                adapter.recyclerView.getTouchHelperCallback().swipeEnabled = false;
            }

            // Ends any pull-to-refresh spinner once the list has been rebuilt.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

}
