/*
 * Runs one deferred editor action when onDone is called, choosing the branch by kind and casting
 * payload to the type that branch expects. Kinds 0, 1, 3 and 4 turn a clicked catalogue index into
 * a URL and ask the editor activity to load it. Kind 2 moves the selection highlight in a panel
 * and starts a background job, kind 5 shows a dialog, and any other kind hides a tutorial overlay.
 * The payload type must match the kind, because each branch casts it and a mismatch throws
 * ClassCastException.
 */
package app.editor;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.alert.DialogParams;
import binding.TutorialBinding;
import brush.BrushPaintHolder;
import app.dialog.DragPositionHolder;
import app.poster.PhotoHelper;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import java.util.Locale;

public final class PhotoTask implements ActionCallback {

    public final int kind;
    public final Object payload;

    public PhotoTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDone() {
        final Object value = payload;

        switch (this.kind) {

            case 0: {

                FrameClickListener holder = (FrameClickListener) value;
                FilmOverlayListener listener = (FilmOverlayListener) holder.owner.host;

                if (listener != null) {
                    final PhotoEditorActivity data = (PhotoEditorActivity) listener;
                    // Locale.ENGLISH makes any number formatted into the domain-plus-path pattern
                    // come out in the same digits whatever the device locale, so the URL does not
                    // depend on user settings.
                    String url = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.filmOverlayPath, holder.index);
                    // When the activity is not ready the click is dropped, not queued; this
                    // catalogue passes code 6 to loadItem.
                    if (data.ready) {
                        data.loadItem(6, url);
                    }
                }

                break;
            }


            case 1: {
                TaskClickListener holder1 = (TaskClickListener) value;
                FilterListener listener1 = holder1.owner.listener;

                if (listener1 != null) {
                    final PhotoEditorActivity photoEditorActivity1 = (PhotoEditorActivity) listener1;
                    // Same pattern as kind 0, using the filter path and loadItem code 1.
                    String url1 = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.filterPath, holder1.position);
                    if (photoEditorActivity1.ready) {
                        photoEditorActivity1.loadItem(1, url1);
                    }
                }

                break;
            }

            case 2: {
                ItemClickListener holder2 = (ItemClickListener) value;
                PanelController adapter = holder2.owner;
                View selected = adapter.selectedView;
                RelativeLayout itemView = holder2.layout;

                // only react when a different item gets selected
                if (selected != itemView) {
                    int position = holder2.position;
                    PanelController sameAdapter = holder2.owner;
                    // With no earlier selection there is no highlight to clear; otherwise the old
                    // item's image is first tinted back with -1 and then the new one is tinted
                    // with -65536, so the highlight moves instead of piling up.
                    if (selected == null) {
                        adapter.selectedView = itemView;
                        PanelController.tintImage(adapter, (ImageView) itemView.findViewById(2131362840), -65536);
                        CollageListener selectListener = sameAdapter.listener;
                        if (selectListener != null) {
                            PhotoEditorActivity activity = (PhotoEditorActivity) selectListener;
                            // postIfAlive runs before the background job starts; the job gets a
                            // PhotoRetryHandler for this position and a RewardCallback with code
                            // 4.
                            PhotoHelper.getInstance().postIfAlive(activity);
                            PhotoHelper.getInstance().runInBackground(new PhotoRetryHandler(activity, position), new RewardCallback(activity, 4));
                        }
                    } else {
                        PanelController.tintImage(adapter, (ImageView) selected.findViewById(2131362840), -1);
                        sameAdapter.selectedView = itemView;
                        PanelController.tintImage(sameAdapter, (ImageView) itemView.findViewById(2131362840), -65536);
                        CollageListener selectListener = sameAdapter.listener;
                        if (selectListener != null) {
                            PhotoEditorActivity activity = (PhotoEditorActivity) selectListener;
                            PhotoHelper.getInstance().postIfAlive(activity);
                            PhotoHelper.getInstance().runInBackground(new PhotoRetryHandler(activity, position), new RewardCallback(activity, 4));
                        }
                    }
                }
                break;
            }

            case 3: {

                ClickDelegate holder3 = (ClickDelegate) value;
                OverlayListener listener3 = (OverlayListener) holder3.presenter.host;

                if (listener3 != null) {
                    final PhotoEditorActivity photoEditorActivity3 = (PhotoEditorActivity) listener3;
                    // The overlay catalogue uses loadItem code 4, and scratches (kind 4) use code
                    // 5, behind the same ready check.
                    String url3 = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.overlayPath, holder3.position);
                    if (photoEditorActivity3.ready) {
                        photoEditorActivity3.loadItem(4, url3);
                    }
                }

                break;
            }

            case 4: {
                DelayedClickListener holder4 = (DelayedClickListener) value;
                ScratchesListener listener4 = (ScratchesListener) holder4.target.host;

                if (listener4 != null) {
                    final PhotoEditorActivity photoEditorActivity4 = (PhotoEditorActivity) listener4;
                    String url4 = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.scratchesPath, holder4.code);
                    if (photoEditorActivity4.ready) {
                        photoEditorActivity4.loadItem(5, url4);
                    }
                }

                break;
            }

            case 5: {
                PhotoRetryHandler holder5 = (PhotoRetryHandler) value;

                PhotoEditorActivity activity = holder5.activity;

                // The dialog is built only while the activity is not finishing, because a dialog
                // window cannot be attached to an activity that is going away.
                if (!activity.isFinishing()) {
                    DragPositionHolder holder51 = new DragPositionHolder(activity);
                    String content = activity.getString(R.string.message_save_image);
                    SpannableString message = new SpannableString(content);

                    AssetManager assets = activity.getAssets();
                    String path = FolderPaths.cameraDirectory;
                    Typeface typeface = Typeface.createFromAsset(assets, "fonts/f1.ttf");
                    CustomTypefaceSpan span = new CustomTypefaceSpan(typeface);
                    // The span runs from 0 to the title's length, so the whole title uses the font
                    // loaded from the asset.
                    message.setSpan(span, 0, message.length(), 0);

                    // Title and message are written into the builder's DialogParams before
                    // create(), so they are in place when the dialog is built.
                    DialogParams params = (DialogParams) holder51.builder;
                    params.title = message;
                    params.message = params.context.getText(R.string.restart_editor);

                    holder51.create().show();
                }
                break;
            }

            default:
                // Any kind not matched above expects a BrushPaintHolder; it hides the tutorial
                // overlay and tells the activity to switch its toolbar with View.GONE.
                BrushPaintHolder brushPaintHolder = (BrushPaintHolder) value;

                ((RelativeLayout) ((TutorialBinding) brushPaintHolder.binding).themeBinding.overlay).setVisibility(View.GONE);
                ((PhotoEditorActivity) (ActivityContext) brushPaintHolder.activity).onToolbarSwitch(View.GONE);

                break;

        }


    }


}
