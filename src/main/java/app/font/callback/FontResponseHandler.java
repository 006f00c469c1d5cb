/*
 * Applies the result of one API request to the screen that made it. The owner is held as Object
 * and cast by type: 0 and 1 are the plain and theme font choosers, 2 to 5 are store fragments, and
 * any other value is CutOutFramesActivity. On failure the spinner is hidden, an error row or
 * offline layout shown and a pull-to-refresh stopped. On success the JSON is parsed with Gson into
 * model arrays and installed as a new adapter in a grid; the components response instead fills the
 * frame screen's lists and shared URL arrays, then calls downloadFrameImages.
 */
package app.font.callback;

import com.google.gson.Gson;
import api.DialogUtils;
import app.editor.FrameUtils;
import app.fontpicker.ChooserAdapter;
import app.fonts.ui.FontStoreFragment;
import app.gallery.adapter.MultiTypeListAdapter;
import app.gradient.StoreFragment;
import app.sticker.ui.LatestStickerStoreFragment;
import theme.fonts.store.ThemeStoreFragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.frame.ManagerCollage;
import christmas.photo.frame.christmasphotoframe.model.Data;
import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.poster.model.FontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.model.FontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// type selects which screen the owner is and how the response is applied to it
public final class FontResponseHandler extends DialogUtils {

    /**
     * A type that does not match the owner's class fails with ClassCastException at the first cast
     * in either callback.
     */
    public final int type;
    public final Object owner;

    public FontResponseHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * apiUrl only matters in the default branch; types 0 to 5 treat every failed URL alike.
     */
    @Override
    public final void onFailure(String apiUrl) {
        switch (type) {
            case 0: {
                FontChooserActivity self = (FontChooserActivity) owner;
                self.binding.progressBar.setVisibility(View.GONE);
                // FontChooserClickListener hides this row again before reloading, so a retry
                // starts from a clear screen.
                self.binding.headerRow.setVisibility(View.VISIBLE);

                // Checked so that a load not started by pulling to refresh leaves the layout
                // untouched.
                if (self.binding.refreshLayout.isRefreshing()) {
                    self.binding.refreshLayout.setRefreshing(false);
                }
                break;
            }

            case 1: {
                ThemeFontChooserActivity self = (ThemeFontChooserActivity) owner;
                // Same handling as type 0, for the theme font chooser's views.
                self.binding.progressBar.setVisibility(View.GONE);
                self.binding.headerRow.setVisibility(View.VISIBLE);

                if (self.binding.refreshLayout.isRefreshing()) {
                    self.binding.refreshLayout.setRefreshing(false);
                }
                break;
            }

            case 2: {
                // This fragment's binding fields need casts to their view types, unlike those used
                // in types 3 to 5.
                StoreFragment self = (StoreFragment) owner;
                ((ProgressBar) self.binding.progressBar).setVisibility(View.GONE);
                ((LinearLayout) self.binding.offlineLayout).setVisibility(View.VISIBLE);

                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) self.binding.swipeRefresh;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 3: {
                // Types 3 to 5 repeat type 2: hide the spinner, show the offline layout, stop a
                // refresh.
                FontStoreFragment self = (FontStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);
                self.binding.offlineLayout.setVisibility(View.VISIBLE);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 4: {
                LatestStickerStoreFragment self = (LatestStickerStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);
                self.binding.offlineLayout.setVisibility(View.VISIBLE);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 5: {
                ThemeStoreFragment self = (ThemeStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);
                self.binding.offlineLayout.setVisibility(View.VISIBLE);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            default: {
                // The remaining types only react to the components request: the poster stays
                // without them, its spinner stops and the user is told. A failure on any other URL
                // changes nothing on screen.
                if ("/api/get-components".equals(apiUrl)) {
                    System.out.println("fail");
                    CutOutFramesActivity self = (CutOutFramesActivity) owner;
                    // Only the spinner is hidden; the lists and shared arrays filled on success
                    // stay as they were.
                    self.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(self, self.getString(2131886837), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public final void onSuccess(String responseBody, String apiUrl) {
        // Every branch hides its spinner first, so it stops even when a branch returns early or
        // builds nothing.
        switch (type) {
            case 0: {
                FontChooserActivity self = (FontChooserActivity) owner;
                self.binding.progressBar.setVisibility(View.GONE);

                // The body must be a JSON array of this model; Gson throws JsonSyntaxException
                // when it is not.
                FontFileModel[] array = new Gson().fromJson(responseBody, FontFileModel[].class);
                // Arrays.asList wraps the parsed array as a fixed-size list without copying it.
                List<FontFileModel> list = Arrays.asList(array);

                // Built with argument 0, where the theme chooser uses 2; isPro is passed on
                // through the mode field.
                ChooserAdapter adapter = new ChooserAdapter(0);
                adapter.activity = self.activity;
                adapter.items = list;
                adapter.host = self;
                adapter.mode = self.isPro;
                // Kept on the activity because FontDownloadListener calls notifyDataSetChanged on
                // this field after a download.
                self.adapter = adapter;

                // Three columns; each successful load installs a new layout manager and adapter,
                // so a refresh rebuilds the whole list.
                self.binding.itemList.setLayoutManager(new GridLayoutManager(self.binding.itemList.getContext(), 3));
                self.binding.itemList.setAdapter(self.adapter);

                // Stops the refresh indicator only after the new adapter is installed.
                if (self.binding.refreshLayout.isRefreshing()) {
                    self.binding.refreshLayout.setRefreshing(false);
                }
                break;
            }

            case 1: {
                ThemeFontChooserActivity self = (ThemeFontChooserActivity) owner;
                self.binding.progressBar.setVisibility(View.GONE);

                ThemeFontFileModel[] array = new Gson().fromJson(responseBody, ThemeFontFileModel[].class);
                List<ThemeFontFileModel> list = Arrays.asList(array);

                // Context comes from the theme chooser's context field rather than an activity
                // field.
                ChooserAdapter adapter = new ChooserAdapter(2);
                adapter.activity = self.context;
                adapter.items = list;
                adapter.host = self;
                adapter.mode = self.isPro;
                // Stored as fontAdapter on the theme chooser, the counterpart of adapter in type
                // 0.
                self.fontAdapter = adapter;

                self.binding.itemList.setLayoutManager(new GridLayoutManager(self.binding.itemList.getContext(), 3));
                self.binding.itemList.setAdapter(self.fontAdapter);

                if (self.binding.refreshLayout.isRefreshing()) {
                    self.binding.refreshLayout.setRefreshing(false);
                }
                break;
            }

            case 2: {
                StoreFragment self = (StoreFragment) owner;
                ((ProgressBar) self.binding.progressBar).setVisibility(View.GONE);

                // A fragment no longer attached has no activity; the branch then stops after
                // hiding the spinner, and getActivity() is needed below to build the grid.
                if (self.getActivity() == null) break;

                // Parsed as LibraryModel, the same model type 4 uses.
                LibraryModel[] array = new Gson().fromJson(responseBody, LibraryModel[].class);
                List<LibraryModel> list = Arrays.asList(array);

                // Copied into a new ArrayList, so the adapter gets a resizable list of its own,
                // unlike the fixed-size list in the chooser branches.
                ArrayList<LibraryModel> performed = new ArrayList<>(list);
                // Store adapters differ by constructor argument: 1 here, then 2, 4 and 5 in types
                // 3 to 5.
                MultiTypeListAdapter adapter = new MultiTypeListAdapter(1);
                adapter.context = self.activity;
                adapter.items = performed;
                adapter.callback = self;
                self.adapter = adapter;

                RecyclerView recyclerView = (RecyclerView) self.binding.storeList;
                // Keeps up to 20 off-screen item views cached so scrolling back to them skips
                // rebinding; types 4 and 5 do the same, type 3 does not.
                recyclerView.setItemViewCacheSize(20);
                // Two columns in every store branch, against three in the choosers.
                recyclerView.setLayoutManager(new GridLayoutManager(self.getActivity(), 2));
                recyclerView.setAdapter(self.adapter);

                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) self.binding.swipeRefresh;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 3: {
                FontStoreFragment self = (FontStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);

                if (self.getActivity() == null) break;

                FontLibraryModel[] array = new Gson().fromJson(responseBody, FontLibraryModel[].class);
                List<FontLibraryModel> list = Arrays.asList(array);

                ArrayList<FontLibraryModel> performed = new ArrayList<>(list);
                MultiTypeListAdapter adapter = new MultiTypeListAdapter(2);
                // Here the context is parentActivity and the adapter is kept in fontCache.
                adapter.context = self.parentActivity;
                adapter.items = performed;
                adapter.callback = self;
                self.fontCache = adapter;

                self.binding.storeList.setLayoutManager(new GridLayoutManager(self.getActivity(), 2));
                self.binding.storeList.setAdapter(self.fontCache);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 4: {
                LatestStickerStoreFragment self = (LatestStickerStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);

                // This branch checks its own activity field rather than getActivity().
                if (self.activity == null) break;

                LibraryModel[] array = new Gson().fromJson(responseBody, LibraryModel[].class);
                // Gson returns null for an empty body; replacing it with an empty array lets the
                // branch install an adapter with no items instead of failing in Arrays.asList.
                if (array == null) array = new LibraryModel[0];
                List<LibraryModel> list = Arrays.asList(array);

                ArrayList<LibraryModel> performed = new ArrayList<>(list);
                MultiTypeListAdapter adapter = new MultiTypeListAdapter(4);
                adapter.context = self.activity;
                adapter.items = performed;
                adapter.callback = self;
                self.adapter = adapter;

                self.binding.storeList.setItemViewCacheSize(20);
                // The grid takes its context from the list view itself rather than getActivity().
                self.binding.storeList.setLayoutManager(new GridLayoutManager(self.binding.storeList.getContext(), 2));
                self.binding.storeList.setAdapter(self.adapter);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            case 5: {
                ThemeStoreFragment self = (ThemeStoreFragment) owner;
                self.binding.progressBar.setVisibility(View.GONE);

                if (self.getActivity() == null) break;

                // The theme store parses ThemeFontLibraryModel, while the theme chooser in type 1
                // parses ThemeFontFileModel.
                ThemeFontLibraryModel[] array = new Gson().fromJson(responseBody, ThemeFontLibraryModel[].class);
                List<ThemeFontLibraryModel> list = Arrays.asList(array);

                ArrayList<ThemeFontLibraryModel> performed = new ArrayList<>(list);
                MultiTypeListAdapter adapter = new MultiTypeListAdapter(5);
                adapter.context = self.activity;
                adapter.items = performed;
                adapter.callback = self;
                // storeView holds the adapter on ThemeStoreFragment.
                self.storeView = adapter;

                self.binding.storeList.setItemViewCacheSize(20);
                self.binding.storeList.setLayoutManager(new GridLayoutManager(self.getActivity(), 2));
                self.binding.storeList.setAdapter(self.storeView);

                if (self.binding.swipeRefresh.isRefreshing()) {
                    self.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }

            default: {
                // For the remaining types a success on any other URL does nothing.
                if ("/api/get-components".equals(apiUrl)) {
                    // Data holds the text and image component lists; the loops read them through
                    // getters on each access.
                    Data data = new Gson().fromJson(responseBody, Data.class);

                    // Both static arrays are sized to the component counts and rebuilt on each
                    // response; being static, they are shared by every CutOutFramesActivity, and
                    // index i lines up with component i.
                    CutOutFramesActivity.fontNames = new String[data.getTextComponent().size()];
                    CutOutFramesActivity.assetUrls = new String[data.getImageComponent().size()];

                    for (int i = 0; i < data.getTextComponent().size(); i++) {
                        // Each text component becomes a new TextComponentItem built field by
                        // field; nothing from the response object is reused.
                        TextComponentItem textComponentItem = new TextComponentItem();

                        // Example: a text component with font name abc.ttf gives
                        // domain/fonts/abc.ttf here, while the item itself keeps the bare abc.ttf.
                        String fontUrl = FrameUtils.domain + "/fonts/" + data.getTextComponent().get(i).getFontName();

                        CutOutFramesActivity.fontNames[i] = fontUrl;

                        textComponentItem.setTemplateId(data.getTextComponent().get(i).getTemplateId());
                        textComponentItem.setUpdatedAt(data.getTextComponent().get(i).getUpdatedAt());
                        textComponentItem.setText(data.getTextComponent().get(i).getText());
                        textComponentItem.setFontName(data.getTextComponent().get(i).getFontName());
                        textComponentItem.setTextColor(data.getTextComponent().get(i).getTextColor());

                        // Shadow colour is black for every text item, whatever the response holds.
                        textComponentItem.setShadowColor(Color.BLACK);

                        if (data.getTextComponent().get(i).getShadowProg() != 0) {
                            textComponentItem.setShadowProg(data.getTextComponent().get(i).getShadowProg());
                        } else {
                            textComponentItem.setShadowProg(0);
                        }

                        // Rescale positions from the design size to the current size
                        float posX = data.getTextComponent().get(i).getPosX();
                        // Both factor arrays come from ManagerCollage.standardize on the same base
                        // value, one fed the design height and width, the other the design scale
                        // values. Example: if slot 0 is 1000 in the first and 500 in the second,
                        // posX 200 becomes 500 / 1000 * 200 = 100.
                        float[] aspectRatio = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designHeight, FrameUtils.designWidth);
                        float[] calculateSize = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designScaleY, FrameUtils.designScaleX);
                        float finalPositionX = (calculateSize[0] / aspectRatio[0]) * posX;
                        textComponentItem.setPosX(finalPositionX);

                        float posY = data.getTextComponent().get(i).getPosY();
                        float[] aspectRatio1 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designHeight, FrameUtils.designWidth);
                        float[] calculateSize1 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designScaleY, FrameUtils.designScaleX);
                        // Y uses slot 1 of the same two arrays; neither depends on the item, so
                        // every text and image component gets the same pair of factors.
                        float finalPositionY = (calculateSize1[1] / aspectRatio1[1]) * posY;
                        textComponentItem.setPosY(finalPositionY);

                        // Width and height go through FrameUtils' scaleToDesignX and
                        // scaleToDesignY rather than the ratio used for position.
                        textComponentItem.setWidth(FrameUtils.scaleToDesignX(data.getTextComponent().get(i).getWidth()));
                        textComponentItem.setHeight(FrameUtils.scaleToDesignY(data.getTextComponent().get(i).getHeight()));

                        textComponentItem.setRotation(data.getTextComponent().get(i).getRotation());
                        textComponentItem.setOrder(data.getTextComponent().get(i).getOrder());
                        textComponentItem.setLatterSpacing(data.getTextComponent().get(i).getLatterSpacing());
                        textComponentItem.setLineSpacing(data.getTextComponent().get(i).getLineSpacing());
                        textComponentItem.setLock(data.getTextComponent().get(i).getLock());

                        // Alpha 100 and background "0" are fixed defaults, not read from the
                        // response.
                        textComponentItem.setTEXT_ALPHA(100);
                        textComponentItem.setBG_DRAWABLE("0");

                        CutOutFramesActivity self = (CutOutFramesActivity) owner;
                        // Appended, not replaced: this method never clears loadedFrames, so each
                        // components response adds its items after any already there.
                        self.loadedFrames.add(textComponentItem);
                    }

                    // Image components follow the text ones: a new item per entry, the same
                    // position scaling, and index i shared with assetUrls.
                    for (int i = 0; i < data.getImageComponent().size(); i++) {
                        ImageComponentItem imageComponentItem1 = new ImageComponentItem();

                        // The same full URL is kept in assetUrls at index i and on the item as
                        // resUrl.
                        String assetsUrl = FrameUtils.domain + "/" + data.getImageComponent().get(i).getResUrl();

                        CutOutFramesActivity.assetUrls[i] = assetsUrl;

                        imageComponentItem1.setTemplateId(data.getImageComponent().get(i).getTemplateId());

                        float posX1 = data.getImageComponent().get(i).getPosX();
                        float[] aspectRatio2 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designHeight, FrameUtils.designWidth);
                        float[] calculateSize2 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designScaleY, FrameUtils.designScaleX);
                        float finalPositionX2 = (calculateSize2[0] / aspectRatio2[0]) * posX1;
                        imageComponentItem1.setPosX(finalPositionX2);

                        float posY1 = data.getImageComponent().get(i).getPosY();
                        float[] aspectRatio3 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designHeight, FrameUtils.designWidth);
                        float[] calculateSize3 = ManagerCollage.standardize(FrameUtils.designBaseValue, FrameUtils.designBaseValue, FrameUtils.designScaleY, FrameUtils.designScaleX);
                        float finalPositionY1 = (calculateSize3[1] / aspectRatio3[1]) * posY1;
                        imageComponentItem1.setPosY(finalPositionY1);

                        imageComponentItem1.setWidth(FrameUtils.scaleToDesignX(data.getImageComponent().get(i).getWidth()));
                        imageComponentItem1.setHeight(FrameUtils.scaleToDesignY(data.getImageComponent().get(i).getHeight()));

                        imageComponentItem1.setRotation(data.getImageComponent().get(i).getRotation());
                        // Images also carry a Y-axis rotation, which text items do not get here.
                        imageComponentItem1.setYRotation(data.getImageComponent().get(i).getYRotation());
                        imageComponentItem1.setOrder(data.getImageComponent().get(i).getOrder());

                        // Colour, path, hue and bitmap start empty or zero and opacity at 255, the
                        // top of an 8-bit alpha range.
                        imageComponentItem1.setSTC_COLOR("0");
                        imageComponentItem1.setOpacity(255);

                        imageComponentItem1.setSTKR_PATH("");
                        imageComponentItem1.setSTC_HUE(0);
                        imageComponentItem1.setBITMAP(null);
                        imageComponentItem1.setResUrl(FrameUtils.domain + "/" + data.getImageComponent().get(i).getResUrl());
                        imageComponentItem1.setLock(data.getImageComponent().get(i).getLock());
                        imageComponentItem1.setTag(data.getImageComponent().get(i).getTag());

                        CutOutFramesActivity self = (CutOutFramesActivity) owner;
                        // imageComponents grows the same way as loadedFrames above.
                        self.imageComponents.add(imageComponentItem1);
                    }

                    final int imageIndex = 0;
                    CutOutFramesActivity self = (CutOutFramesActivity) owner;
                    // Called once, after both loops, so every text and image component is in place
                    // before it runs; index 0 is its start.
                    self.downloadFrameImages(imageIndex);
                }
                break;
            }
        }
    }
}
