package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.FramePagerAdapter;
import app.editor.adapter.ItemListAdapter;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import ads.AdsListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import binding.PlayerBinding;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;
import com.woxthebox.draglistview.DragListView;
import webview.compat.CompatAdapter;
import app.cutout.FrameGalleryAdapter;
import app.delegate.MultiTypeDelegate;
import dialogs.DialogUtils;
import drag.LayerItem;
import dragadapter.DragLayoutManager;
import app.editor.FolderPaths;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import editor.PrefKeys;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StringCallback;
import java.util.ArrayList;
import java.util.HashMap;
import app.binding.DragListController;
import picker.OptionsDialog;
import prefs.PrefManager;
import app.util.SharedState;
import support.DrawableHelper;
import support.PermissionHelper;
import app.ui.tagged.TaggedHolder;
import app.poster.PhotoHelper;

public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {

    /**
     * Static fields are shared by every instance of this activity. instance and canvasLayout must
     * be set before clicks arrive, because toasts, intents and layer counts read them.
     */
    public static AppCompatImageView mainImageView;
    public static CutOutFramesActivity instance;
    public DragListController fragment;
    public Animation slideOutAnimation, fadeAnimation, fadeInAnimation;
    public int moveCount, lastWidth;
    public int lastRotation;
    public View eraseView;
    public View cropView;
    public Handler handler;
    public int ratioHeight;
    public PlayerBinding binding;
    public boolean isEffectOn;
    public View overlayView;
    public static RelativeLayout canvasLayout;
    public static Bitmap mainBitmap, cachedBitmap, cutBitmap;
    public String lastImagePath;
    public boolean isCapsOn;
    public boolean isStrokeOn;
    public boolean isShadowOn;
    public boolean isOutlineOn;
    public final BitmapFactory.Options decodeOptions;
    public View cropOverlay;
    public FrameGalleryAdapter colorAdapter;
    public ArrayList categoryNames;
    public String emptyText = "";
    public ArrayList loadedFrames;
    public final ActivityResultLauncher<Intent> fontPicker, galleryLauncher, stickerPicker, activityLauncher;
    public final String[] colorPalette;
    public String backgroundDrawable;
    public final int dialogColor = Color.parseColor("#4149b6");
    public int leftRightShadow;
    public FramePagerAdapter colorPicker;
    public float alphaValue = 0.0F;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int shadowColor = -16777216;
    public String fontName;
    public int textColor = Color.parseColor("#ffffff"), textAlpha;
    public int currentStickerColor = Color.parseColor("#ffffff");
    public float opacityValue;
    public int shadowProgress;
    public Dialog currentDialog;
    public ArrayList pendingList;
    public ViewGroup canvasContainer;
    public float startScale;
    public boolean isPhotoSelected;
    public int previewPosition;
    public int pickerPosition;
    public ToolListAdapter adManager;
    public boolean hasBorderSelected;
    public HashMap bitmapCache;
    public int selectedIndex, gridColumns, gridRows;
    public MultiStyleAdapter fontPrimary;
    public MultiStyleAdapter backgroundColorAdapter;
    public MultiStyleAdapter fontSecondary;
    public final int delayMillis;
    public final int secondaryDelayMillis;

    /**
     * Dispatches on the clicked view's id. frame_11 is handled first and returns early; every
     * other id falls through the chain below.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.frame_11) {
            this.binding.asdf.setVisibility(View.GONE);
            this.binding.relativeLayout8.setVisibility(View.GONE);
            this.binding.relativeLayout10.setVisibility(View.GONE);
            binding.appCompatImageView19.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            // The panels are hidden before centerLayout runs, so the layout is recentered without
            // them.
            this.centerLayout();
            return;
        }

        if (viewId == R.id.x) {
            DialogUtils.showChoiceDialog(this, 1, new CutOutFramesCallback(this, 7));
        } else if (viewId == R.id.saveButton) {
            this.binding.asdf.setVisibility(View.GONE);
            this.binding.appCompatImageView19.setVisibility(View.GONE);
            this.binding.linearLayout15.setVisibility(View.GONE);
            this.binding.relativeLayout7.setVisibility(View.GONE);
            this.centerLayout();
            // Only these four panels are hidden here; hideEditingPanels then runs after
            // recentering.
            hideEditingPanels();
        } else if (viewId == R.id.menu_show) {
            // With no layers there is nothing to list: a toast is shown and the handler returns
            // before any panel changes.
            if (canvasLayout.getChildCount() == 0) {
                Toast.makeText(instance, getResources().getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs only the first time: the flag is stored right away.
            String layersShownKey = PrefKeys.layersShownKey;
            if (PrefManager.preferences.getInt(layersShownKey, 0) == 0) {
                PrefManager.putInt(1, layersShownKey);
                Handler handler = new Handler();
                // The 1000 ms delay gives the first-time task time to run after the panel has
                // started opening.
                handler.postDelayed(new CutOutFramesTask(this, 7), 1000L);

            }
            this.hideAllBorders();
            // An open relativeLayout10 is slid out and hidden together with relativeLayout8 before
            // the layers panel is toggled.
            if (this.binding.relativeLayout10.getVisibility() == View.VISIBLE) {
                binding.relativeLayout10.startAnimation(slideOutAnimation);
                binding.relativeLayout10.setVisibility(View.GONE);
                binding.relativeLayout8.setVisibility(View.GONE);
                this.centerLayout();
            }
            // GONE means the layers panel is closed. Opening it rebuilds the list from
            // canvasLayout each time.
            if (binding.frameLayout.getVisibility() == View.GONE) {
                binding.appCompatImageView8.setVisibility(View.VISIBLE);
                DragListController controller = this.fragment;
                // Both lists are emptied before rebuilding, so every opening of the panel mirrors
                // only the current canvas children.
                controller.items.clear();
                controller.mItemArray.clear();
                if (canvasLayout.getChildCount() != 0) {
                    controller.mBinding.emptyLayout.setVisibility(View.GONE);
                    int lastIndex = canvasLayout.getChildCount() - 1;

                    // Walks the children from last to first, so the view drawn on top is listed
                    // first. Each item's id is the child's index: with 3 children the list holds
                    // ids 2, 1, 0 in that order.
                    for (int index = lastIndex; index >= 0; --index) {
                        Long itemId = (long) index;
                        View child = canvasLayout.getChildAt(index);
                        controller.mItemArray.add(new LayerItem(itemId, child));
                        controller.items.add(canvasLayout.getChildAt(index));
                    }
                } else {
                    controller.mBinding.emptyLayout.setVisibility(View.VISIBLE);
                }

                ((DragListView) controller.mBinding.listView).setLayoutManager(new LinearLayoutManager(controller.getContext(), RecyclerView.VERTICAL, false));
                DragLayoutManager dragAdapter;
                // The third adapter argument is false only when exactly one layer exists, and true
                // for two or more.
                if (canvasLayout.getChildCount() == 1) {
                    FragmentActivity activity = controller.requireActivity();
                    dragAdapter = new ItemListAdapter(activity, controller.mItemArray, false);
                } else {
                    FragmentActivity activity = controller.requireActivity();
                    dragAdapter = new ItemListAdapter(activity, controller.mItemArray, true);
                }

                DragListView listView = (DragListView) controller.mBinding.listView;
                listView.mRecyclerView.setHasFixedSize(true);
                listView.mRecyclerView.setAdapter(dragAdapter);
                // The drag callback is set after the adapter is attached to the list.
                dragAdapter.dragStartCallback = new MultiTypeDelegate(listView, 7);
                ((DragListView) controller.mBinding.listView).setCanDragHorizontally(false);
                binding.frameLayout.setVisibility(View.VISIBLE);
                // Slides the panel to its own left edge when opening. The closing branch below
                // moves it by minus its right edge instead.
                binding.frameLayout.animate().translationX(this.binding.frameLayout.getLeft()).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
            } else {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.frameLayout.animate().translationX(-this.binding.frameLayout.getRight()).setDuration(200L).setInterpolator(new AccelerateInterpolator()).start();
                Handler handler = new Handler();
                // The delay equals the 200 ms slide-out duration, so the task is timed to the end
                // of the animation.
                handler.postDelayed(new CutOutFramesTask(this, 1), 200L);

            }
        } else if (viewId == R.id.selectFrame) {
            this.binding.linearLayout16.setVisibility(View.GONE);
            this.switchOptionTab(1);
        } else if (viewId == R.id.operateAdjust) {
            if (this.binding.linearLayout16.getVisibility() == View.GONE) {
                binding.linearLayout16.setVisibility(View.VISIBLE);
                binding.linearLayout16.startAnimation(fadeInAnimation);
            }

            switchOptionTab(2);

            Handler handler = new Handler();
            // The tab switch and panel fade-in happen first; the task follows after delayMillis.
            handler.postDelayed(new CutOutFramesTask(this, 2), delayMillis);

        } else if (viewId == R.id.operateBackground) {
            // This only acts when linearLayout16 is showing. A second click finds it GONE and does
            // nothing.
            if (binding.linearLayout16.getVisibility() == View.VISIBLE) {
                binding.linearLayout16.setVisibility(View.GONE);
                binding.linearLayout16.startAnimation(slideOutAnimation);
                binding.linearLayout39.setVisibility(View.VISIBLE);
                switchOptionTab(1);
            }
        } else if (viewId == R.id.item_gradient) {
            // This swaps in the sticker list only while the gradient list is showing, so repeated
            // clicks have no effect.
            if (binding.listGradient.getVisibility() == View.VISIBLE) {
                binding.listGradient.setVisibility(View.GONE);
                binding.itemStickerCollageID.setVisibility(View.VISIBLE);
                binding.itemStickerCollageID.startAnimation(fadeAnimation);
                binding.listGradient.clearAnimation();
                switchEffectTab(1);
            }
        } else if (viewId == R.id.item_collage) {
            // This is the reverse swap, and it also acts only while the sticker list is showing.
            if (binding.itemStickerCollageID.getVisibility() == View.VISIBLE) {
                binding.itemStickerCollageID.setVisibility(View.GONE);
                binding.listGradient.setVisibility(View.VISIBLE);
                binding.listGradient.startAnimation(fadeAnimation);
                binding.itemStickerCollageID.clearAnimation();
                switchEffectTab(2);
            }
        } else if (viewId == R.id.duplicate) {
            int n = this.binding.relativeLayout12.getChildCount();

            // n is read before any copy is added, so a copy appended during this loop is never
            // visited. hideAllBorders runs after the add, and then only the copy gets its border
            // back, so the copy ends up as the selected sticker.
            for (int i = 0; i < n; ++i) {
                View child = this.binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) child;
                    if (stickerView.getBorderVisibility()) {
                        StickerView2 copy = new StickerView2(this);
                        this.binding.relativeLayout12.addView(copy);
                        this.hideAllBorders();
                        // The component is applied after the copy is attached to relativeLayout12.
                        copy.setComponent(stickerView.getComponent());
                        // A fresh id keeps the copy from sharing the source view's id.
                        copy.setId(View.generateViewId());
                        // The copy gets this activity as its listener so it reacts to gestures
                        // like the original.
                        copy.actionListener = this;
                        copy.setBorderVisibility(true);
                    }
                }
            }
        } else if (viewId == R.id.crop) {
            // cropView now refers to the same view as cropOverlay.
            cropView = cropOverlay;
            binding.relativeLayout10.requestLayout();
            binding.relativeLayout10.postInvalidate();
            // This toggles: the options panel is hidden when relativeLayout8 is showing, otherwise
            // panel 1 is shown.
            if (this.binding.relativeLayout8.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            } else {
                this.showPanel(1);
            }
        } else if (viewId == R.id.font) {
            // The options panel is closed before the font picker opens only if relativeLayout4 is
            // showing.
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            }

            Intent intent = new Intent(instance, FontCollectionActivity.class);
            intent.putExtra("CHOOSE_TYPE", FolderPaths.fontFolderName);
            this.fontPicker.launch(intent);
        } else if (viewId == R.id.fontStore) {
            if (this.binding.recyclerView8.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            }

            Intent intent = new Intent(instance, ThemeFontCollectionActivity.class);
            intent.putExtra("CHOOSE_TYPE", "Theme");
            this.galleryLauncher.launch(intent);
        } else if (viewId == R.id.lineStroke) {
            // Exactly one of the three stroke icons shows as selected. The three stroke buttons
            // below follow the same rule.
            this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg_selected));
            this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg));
            this.resetStrokeIcons();
            this.setStrokeType("LineStroke");
        } else if (viewId == R.id.dashStroke) {
            this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg_selected));
            this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg));
            this.resetStrokeIcons();
            this.setStrokeType("DashStroke");
        } else if (viewId == R.id.dotStroke) {
            this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg_selected));
            this.resetStrokeIcons();
            this.setStrokeType("DotStroke");
        } else if (viewId == R.id.border1) {
            this.applyBorderStyle(1);
        } else if (viewId == R.id.border2) {
            this.applyBorderStyle(2);
        } else if (viewId == R.id.border3) {
            this.applyBorderStyle(3);
        } else if (viewId == R.id.border4) {
            this.applyBorderStyle(4);
        } else if (viewId == R.id.border5) {
            this.applyBorderStyle(5);
        } else if (viewId == R.id.border6) {
            this.applyBorderStyle(6);
            // Borders 6 to 10 also disable the tool buttons. Only border 6 then reflects the
            // selected text's stroke style.
            this.disableToolButtons();
            this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg));
            int n = this.binding.relativeLayout12.getChildCount();
            for (int i = 0; i < n; ++i) {
                View child = this.binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        // A null stroke font is skipped before the switch because switching on a
                        // null String throws NullPointerException. An unknown name matches no
                        // case. In both cases all three stroke icons stay unselected, since they
                        // were just reset above.
                        String strokeFont = stickerTextView.getStrokeFont();
                        if (strokeFont != null) {
                            switch (strokeFont) {
                                case "DashStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg));
                                    this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg_selected));
                                    this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg));
                                    break;
                                case "DotStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg));
                                    this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg));
                                    this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg_selected));
                                    break;
                                case "LineStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_line_stg_selected));
                                    this.binding.appCompatImageView13.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dash_stg));
                                    this.binding.appCompatImageView14.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.ic_dot_stg));
                                    break;
                            }
                        }
                    }
                }
            }
        } else if (viewId == R.id.border7) {
            this.applyBorderStyle(7);
            this.disableToolButtons();
        } else if (viewId == R.id.border8) {
            this.applyBorderStyle(8);
            this.disableToolButtons();
        } else if (viewId == R.id.border9) {
            this.applyBorderStyle(9);
            this.disableToolButtons();
        } else if (viewId == R.id.border10) {
            this.applyBorderStyle(10);
            this.disableToolButtons();
        } else if (viewId == R.id.textAlignLeft) {
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left_selected);
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center);
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        // Gravity 19 is CENTER_VERTICAL | LEFT (16 + 3). The alignment codes
                        // stored here are left 1, center 0 and right 2.
                        stickerTextView.textView.setGravity(19);
                        stickerTextView.alignment = 1;
                    }
                }
            }
        } else if (viewId == R.id.textAlignCenter) {
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center_selected);
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left);
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        // Gravity 17 is CENTER, stored as alignment 0.
                        stickerTextView.textView.setGravity(17);
                        stickerTextView.alignment = 0;
                    }
                }
            }
        } else if (viewId == R.id.textAlignRight) {
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right_selected);
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left);
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        // Gravity 21 is CENTER_VERTICAL | RIGHT (16 + 5), stored as alignment 2.
                        stickerTextView.textView.setGravity(21);
                        stickerTextView.alignment = 2;
                    }
                }
            }
        } else if (viewId == R.id.strokeOnOffBtn) {
            // The flag and icon change before applyStroke runs in both branches, so it sees the
            // new state. The shadow, outline and caps toggles below follow the same order.
            if (this.isStrokeOn) {
                this.binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_off);
                this.isStrokeOn = false;
                this.applyStroke();
            } else {
                this.binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_on);
                this.isStrokeOn = true;
                this.applyStroke();
            }
        } else if (viewId == R.id.shadowOnOffBtn) {
            if (this.isShadowOn) {
                this.isShadowOn = false;
                this.binding.appCompatImageView3.setImageResource(R.drawable.ic_shadow_off);
                this.applyShadow();
            } else {
                this.isShadowOn = true;
                this.binding.appCompatImageView3.setImageResource(R.drawable.ic_shadow_on);
                this.applyShadow();
            }
        } else if (viewId == R.id.outLineOnOffBtn) {
            if (this.isOutlineOn) {
                this.isOutlineOn = false;
                this.binding.appCompatImageView16.setImageResource(R.drawable.ic_outline_off);
                this.applyOutline();
            } else {
                this.isOutlineOn = true;
                this.binding.appCompatImageView16.setImageResource(R.drawable.ic_outline_on);
                this.applyOutline();
            }
        } else if (viewId == R.id.capsOnOffBtn) {
            if (this.isCapsOn) {
                this.isCapsOn = false;
                this.binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_off);
                this.applyCaps();
            } else {
                this.isCapsOn = true;
                this.binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_on);
                this.applyCaps();
            }
        } else {
            // Every color dialog opened in this branch uses the same dialogColor.
            int color = this.dialogColor;
            if (viewId == R.id.show) {
                Context context = this;
                TaggedHolder list = new TaggedHolder(context, 16);
                OptionsDialog colorPicker = new OptionsDialog(context, color, false, list);
                colorPicker.dialog.show();
            } else if (viewId == R.id.s1) {
                // Each click moves the horizontal shadow by 4 with no bound, and the running value
                // stays on the activity. Two clicks from 0 give -8, which is applied to every
                // selected text.
                this.leftRightShadow -= 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setLeftRightShadow(this.leftRightShadow);
                        }
                    }
                }
            } else if (viewId == R.id.s2) {
                this.leftRightShadow += 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setLeftRightShadow(this.leftRightShadow);
                        }
                    }
                }
            } else if (viewId == R.id.s3) {
                // lastRotation is the value passed as the top-bottom shadow offset. This button
                // only decreases it, 4 per click.
                this.lastRotation -= 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setTopBottomShadow(this.lastRotation);
                        }
                    }
                }
            } else if (viewId == R.id.reset) {
                this.resetShadow();
            } else if (viewId == R.id.gr1) {
                CompatAdapter brushColorPicker = new CompatAdapter(this, false);
                OptionsDialog colorPicker = new OptionsDialog(this, color, false, brushColorPicker);
                colorPicker.dialog.show();
            } else if (viewId == R.id.gr2) {
                MultiTypeDelegate colorPicker = new MultiTypeDelegate(this, 14);
                OptionsDialog listColorPicker = new OptionsDialog(this, color, false, colorPicker);
                listColorPicker.dialog.show();
            } else if (viewId == R.id.gr3) {
                this.showFullScreenDialog();
            } else if (viewId == R.id.duplicateTextBtn) {
                int n = this.binding.relativeLayout12.getChildCount();

                // Same pattern as the sticker duplicate: the count is fixed before copies are
                // appended, and the selection moves to the new copy.
                for (int i = 0; i < n; ++i) {
                    View child = this.binding.relativeLayout12.getChildAt(i);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            StickerTextView copy = new StickerTextView(this);
                            this.binding.relativeLayout12.addView(copy);
                            this.hideAllBorders();
                            copy.setTextInfoThumbnail(stickerTextView.getTextInfoThumbnail());
                            copy.setId(View.generateViewId());
                            copy.touchListener = this;
                            copy.setBorderVisibility(true);
                        }
                    }
                }
            } else if (viewId == R.id.gallery) {
                // On API 33 and later, READ_MEDIA_IMAGES alone is checked. Older versions require
                // both external-storage permissions. A result of 0 is PERMISSION_GRANTED;
                // otherwise the click does nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionHelper.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        this.openGallery();
                    }
                } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    this.openGallery();
                }
            } else if (viewId == R.id.topHome) {
                // Ignored while the progress bar is visible.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.binding.asdf.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.centerLayout();
                    this.switchPanelTab(5);
                    this.hasBorderSelected = false;
                    TextComponentItem item = new TextComponentItem();
                    // Subtracting half of the 140 box size centers the box in the container. For
                    // example, a width of 1080 with 70 converting to 210 gives posX 330, so the
                    // box spans 330 to 750 around the center at 540.
                    item.setPosX(this.binding.relativeLayout6.getWidth() / 2 - PhotoHelper.dpToPx(this, 70));
                    item.setPosY(this.binding.relativeLayout6.getHeight() / 2 - PhotoHelper.dpToPx(this, 70));
                    item.setWidth(PhotoHelper.dpToPx(this, 140));
                    item.setHeight(PhotoHelper.dpToPx(this, 140));
                    item.setText("");
                    item.setFontName(this.fontName);
                    // The color is stored as the decimal form of the ARGB int, so white
                    // (0xFFFFFFFF) is saved as "-1".
                    item.setTextColor(String.valueOf(this.textColor));
                    item.setTEXT_ALPHA(this.textAlpha);
                    item.setShadowColor(this.shadowColor);
                    item.setShadowProg(this.shadowProgress);
                    item.setBG_DRAWABLE(this.backgroundDrawable);
                    // The float is truncated toward zero by the int cast, so 12.9 becomes 12.
                    item.setRotation((int) this.alphaValue);
                    item.setLock(0);
                    // A null second argument creates a new text. The "text" branch below passes
                    // the selected view instead, to edit it.
                    this.addTextComponent(item, null);
                }
            } else if (viewId == R.id.cutOut) {
                // Selection state is reset before the sticker picker opens, so a picked sticker
                // does not reuse an old photo selection.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.isPhotoSelected = false;
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.binding.asdf.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.centerLayout();
                    this.switchPanelTab(2);
                    Intent intent = new Intent(instance, StickerCollectionActivity.class);
                    intent.putExtra("CHOOSE_TYPE", "sticker-store");
                    this.stickerPicker.launch(intent);
                }
            } else if (viewId == R.id.fill) {
                this.hideAllBorders();
                this.hideTopPanel();
                this.switchPanelTab(6);
                if (binding.relativeLayout7.getVisibility() == View.GONE) {
                    this.binding.relativeLayout7.setVisibility(View.VISIBLE);
                    // Fades in only when no sibling panel was showing. The siblings are checked
                    // before they are hidden below, so their earlier state decides.
                    if (this.binding.asdf.getVisibility() == View.GONE && this.binding.linearLayout15.getVisibility() == View.GONE) {
                        this.binding.relativeLayout7.startAnimation(fadeInAnimation);
                    }
                    // The fill panel is refreshed only when it goes from hidden to shown, not on
                    // repeat clicks.
                    this.refreshFillPanel();
                }

                // These siblings are hidden on every click, whether or not the fill panel was
                // already open.
                this.binding.asdf.setVisibility(View.GONE);
                this.binding.relativeLayout10.setVisibility(View.GONE);
                this.binding.relativeLayout8.setVisibility(View.GONE);
                this.binding.linearLayout15.setVisibility(View.GONE);
            } else if (viewId == R.id.draw) {
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.switchPanelTab(4);
                    if (this.binding.asdf.getVisibility() == View.GONE) {
                        this.binding.asdf.setVisibility(View.VISIBLE);
                        // Same rule as the fill panel: it animates only when it is the first panel
                        // to appear, and it refreshes only on the hidden-to-shown change.
                        if (this.binding.linearLayout15.getVisibility() == View.GONE && this.binding.relativeLayout7.getVisibility() == View.GONE) {
                            this.binding.asdf.startAnimation(fadeInAnimation);
                        }

                        this.refreshDrawPanel();
                    }

                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                }
            } else if (viewId == R.id.drawTab) {
                this.selectTab(1);
            } else if (viewId == R.id.textTab) {
                this.selectTab(2);
            } else if (viewId == R.id.adjust) {
                // Like effect, option, style and canvas below, this hides its own panel only if
                // visible, then always closes the sub-panels.
                if (this.binding.adjustLayout.getVisibility() == View.VISIBLE) {
                    this.binding.adjustLayout.setVisibility(View.GONE);
                    this.binding.adjustLayout.startAnimation(slideOutAnimation);
                }

                this.closeSubPanels();
            } else if (viewId == R.id.textBold) {
                this.applyTextStyle(1);
            } else if (viewId == R.id.textItalic) {
                this.applyTextStyle(2);
            } else if (viewId == R.id.textUnderline) {
                this.applyTextStyle(3);
            } else if (viewId == R.id.effect) {
                if (this.binding.linearLayout8.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout8.startAnimation(slideOutAnimation);
                    this.binding.linearLayout8.setVisibility(View.GONE);
                }

                this.closeSubPanels();
            } else if (viewId == R.id.option) {
                if (this.binding.linearLayout12.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout12.startAnimation(slideOutAnimation);
                    this.binding.linearLayout12.setVisibility(View.GONE);
                }

                this.closeSubPanels();
            } else if (viewId == R.id.style) {
                if (this.binding.linearLayout6.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout6.startAnimation(slideOutAnimation);
                    this.binding.linearLayout6.setVisibility(View.GONE);
                }

                this.closeSubPanels();
            } else if (viewId == R.id.canvas) {
                if (this.binding.linearLayout58.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout58.startAnimation(slideOutAnimation);
                    this.binding.linearLayout58.setVisibility(View.GONE);
                }

                this.closeSubPanels();
            } else if (viewId == R.id.iconTab) {
                this.applyStyle(1);
            } else if (viewId == R.id.frameTab) {
                this.applyStyle(2);
            } else if (viewId == R.id.maskTab) {
                this.applyStyle(3);
            } else if (viewId == R.id.borderTab) {
                this.applyStyle(4);
            } else if (viewId == R.id.filterTab) {
                this.selectFilterTab(1);
            } else if (viewId == R.id.addCanvasTab) {
                this.selectFilterTab(2);
            } else if (viewId == R.id.brightness) {
                this.applyOption(1);
            } else if (viewId == R.id.saturation) {
                this.applyOption(2);
            } else if (viewId == R.id.radius) {
                this.applyEffect(1);
            } else if (viewId == R.id.shape) {
                this.applyEffect(2);
            } else if (viewId == R.id.flip) {
                this.applyEffect(3);
            } else if (viewId == R.id.effectTab) {
                this.showSelectedPanel(1, 0);
            } else if (viewId == R.id.addViewTab) {
                this.showSelectedPanel(2, 0);
            } else if (viewId == R.id.removeTab) {
                this.showSelectedPanel(3, 0);
            } else if (viewId == R.id.photoFrame) {
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    // Same permission split as the gallery button, gated further by the progress
                    // bar being hidden.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionHelper.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            this.openGalleryPicker();
                        }
                    } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this.openGalleryPicker();
                    }
                }
            } else if (viewId == R.id.editNext) {
                // The pending value is cleared before the click and session checks, so it is gone
                // even when proceedToNext does not run.
                SharedState.getInstance().pending = null;
                if (PhotoHelper.isClickAllowed() && android.support.v4.media.session.b_2.q(this)) {
                    this.proceedToNext();
                }
            } else if (viewId == R.id.home_ID) {
                this.getOnBackPressedDispatcher().c();
            } else if (viewId == R.id.reStartBtn) {
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    // The static bitmaps are cleared before the permission check, so they are
                    // dropped even when the rest of this branch is skipped.
                    if (mainBitmap != null) {
                        mainBitmap = null;
                    }

                    if (cutBitmap != null) {
                        cutBitmap = null;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionHelper.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            this.isPhotoSelected = false;
                            this.hideAllBorders();
                            this.hideTopPanel();
                            this.binding.asdf.setVisibility(View.GONE);
                            this.binding.linearLayout15.setVisibility(View.GONE);
                            this.binding.relativeLayout10.setVisibility(View.GONE);
                            this.binding.relativeLayout8.setVisibility(View.GONE);
                            this.binding.relativeLayout7.setVisibility(View.GONE);
                            // Both counters return to 0 before centerLayout and fitFrameToScreen
                            // run on the fresh state.
                            moveCount = 0;
                            ratioHeight = 0;
                            this.centerLayout();
                            this.fitFrameToScreen();
                        }
                    } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this.isPhotoSelected = false;
                        this.hideAllBorders();
                        this.hideTopPanel();
                        this.binding.asdf.setVisibility(View.GONE);
                        this.binding.linearLayout15.setVisibility(View.GONE);
                        this.binding.relativeLayout10.setVisibility(View.GONE);
                        this.binding.relativeLayout8.setVisibility(View.GONE);
                        this.binding.relativeLayout7.setVisibility(View.GONE);
                        moveCount = 0;
                        ratioHeight = 0;
                        this.centerLayout();
                        this.fitFrameToScreen();
                    }
                }
            } else if (viewId == R.id.mirror) {
                this.fitFrameToSmallMargin();
            } else if (viewId == R.id.flip1) {
                this.launchCamera();
            } else if (viewId == R.id.text) {
                int n = this.binding.relativeLayout12.getChildCount();

                for (int i = 0; i < n; ++i) {
                    View childView = this.binding.relativeLayout12.getChildAt(i);
                    if (childView instanceof StickerTextView) {
                        StickerTextView strokeText = (StickerTextView) childView;
                        if (strokeText.getBorderVisibility()) {
                            // Marks that an existing text is being edited, unlike topHome, which
                            // clears this flag before creating a new one.
                            this.hasBorderSelected = true;
                            TextComponentItem component = strokeText.getTextInfoThumbnail();
                            // Other borders are hidden first, and then this text is re-selected,
                            // so it stays the only bordered text.
                            this.hideAllBorders();
                            strokeText.setBorderVisibility(true);
                            this.binding.asdf.setVisibility(View.GONE);
                            this.binding.relativeLayout10.setVisibility(View.GONE);
                            this.binding.relativeLayout7.setVisibility(View.GONE);
                            // The existing view is passed so its text is edited in place rather
                            // than added anew.
                            this.addTextComponent(component, strokeText);
                            this.centerLayout();
                        }
                    }
                }
            } else if (viewId == R.id.stickerFlip) {
                int n = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < n; ++index) {
                    View childView = this.binding.relativeLayout12.getChildAt(index);
                    if (childView instanceof StickerView2) {
                        StickerView2 stickerView = (StickerView2) childView;
                        if (stickerView.getBorderVisibility()) {
                            float currentY = stickerView.mainImageView.getRotationY();
                            float newY;
                            // This is an exact float comparison. Only -180 flips back to 0; any
                            // other angle, such as 0 or 90, goes to -180. Two clicks therefore
                            // return a normal sticker to 0.
                            if (currentY == -180.0F) {
                                newY = 0.0F;
                            } else {
                                newY = -180.0F;
                            }

                            stickerView.mainImageView.setRotationY(newY);
                            stickerView.mainImageView.invalidate();
                            stickerView.requestLayout();
                        }
                    }
                }
            }
        }
    }

}
