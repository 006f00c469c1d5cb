/*
 * Receives a bitmap decoded by Glide and applies it in one of three ways chosen by mode. Mode 0
 * shows it in a media grid cell and sizes the card from the aspect ratio. Mode 1 scales it to a
 * square and sizes an ImageView from PanelController values. Any other mode turns it into the top
 * compound drawable of a StickerTextView2. source and target change type with the mode, so the
 * objects passed in must match it. Only mode 0 ignores load failures; other modes defer to the
 * base class.
 */
package app.editor.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.editor.PanelController;
import app.editor.StickerTextView2;
import app.poster.PhotoHelper;

import christmas.photo.frame.christmasphotoframe.frame.TabIconIndicatorLibSticker;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

public final class ImageLoadTarget extends SimpleTarget {
    public final int mode;
    public final Object source;
    public final Object target;

    /**
     * General constructor: obj becomes source, obj2 becomes target, and i selects the branch in
     * onResourceReady.
     */
    public ImageLoadTarget(Object obj, int i, Object obj2) {
        super();
        mode = i;
        source = obj;
        target = obj2;
    }

    private final void setPlaceholder(final Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // In mode 0 a failed load leaves the cell unchanged.
        switch (mode) {
            case 0:
                break;
            default:
                super.onLoadFailed(drawable);
                break;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                videoViewHolder.imageView.setImageBitmap(bitmap);
                // The card height is chosen from the image's aspect ratio, rounded to two decimals
                double parseDouble = Double.parseDouble(String.format(Locale.US, "%.2f", ((double) bitmap.getWidth() / bitmap.getHeight())));
                CardView cardView = videoViewHolder.cardView;
                if (parseDouble == 1.0d) {
                    // Heights are dp values converted with the MediaAdapter's data as the
                    // Activity, which holds only in MediaAdapter mode 1. Width is always
                    // MATCH_PARENT.
                    cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 180)));
                } else {
                    // Ratios from 0.56 to 0.61 (tall portrait) get 320dp. Ratios 0.72 and 0.75 get
                    // 240dp, and so do 0.68, 0.73 and 0.84.
                    if (parseDouble != 0.57d && parseDouble != 0.56d && parseDouble != 0.6d && parseDouble != 0.61d) {
                        if (parseDouble != 0.75d && parseDouble != 0.72d) {
                            if (parseDouble != 0.73d && parseDouble != 0.68d && parseDouble != 0.84d) {
                                // Ratios 1.33 and 1.67 get 135dp. Ratios 1.78 and 1.79, such as a
                                // 1920x1080 image, fall through to 101dp. Ratios 2.28 and 2.29 get
                                // 80dp, 2.0 gets 90dp, ratios from 3.0 to 3.33 get 60dp, 0.67 gets
                                // 270dp, and 1.5 or 1.51 get 120dp.
                                if (parseDouble == 1.33d || parseDouble == 1.67d) {
                                    cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 135)));
                                } else if (parseDouble != 1.78d && parseDouble != 1.79d) {
                                    if (parseDouble == 2.28d || parseDouble == 2.29d) {
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 80)));
                                    } else if (parseDouble == 2.0d) {
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 90)));
                                    } else if ((parseDouble >= 3.0d && parseDouble <= 3.33d)) {
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 60)));
                                    } else if (parseDouble == 0.67d) {
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 270)));
                                    } else if (parseDouble == 1.5d || parseDouble == 1.51d) {
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 120)));
                                    } else {
                                        // Any ratio not listed gets the same 180dp as a square
                                        // image.
                                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 180)));
                                    }
                                } else {
                                    cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 101)));
                                }
                            } else {
                                cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 240)));
                            }
                        } else {
                            cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 240)));
                        }
                    } else {
                        cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhotoHelper.dpToPx((Activity) ((MediaAdapter) this.source).data, 320)));
                    }
                }
                return;
            case 1:
                // The bitmap is scaled to columnIndex on both sides. The view's width comes from
                // panelVisibility and its height from columnIndex, changed on its existing layout
                // params.
                Bitmap scaleBitmap = PhotoHelper.getInstance().scaleBitmap((Bitmap) obj, ((PanelController) source).columnIndex, ((PanelController) source).columnIndex);
                ((ImageView) this.target).getLayoutParams().width = ((PanelController) source).panelVisibility;
                ((ImageView) this.target).getLayoutParams().height = ((PanelController) source).columnIndex;
                ((ImageView) this.target).setImageBitmap(scaleBitmap);
                return;
            default:
                try {
                    // The icon is half the indicator's iconSize on each side; for example,
                    // iconSize 96 gives 48x48 bounds. setCompoundDrawables draws only with bounds
                    // already set, which is why setBounds comes first.
                    int i = ((TabIconIndicatorLibSticker) this.source).iconSize / 2;
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(((TabIconIndicatorLibSticker) this.source).getContext().getResources(), (Bitmap) obj);
                    bitmapDrawable.setBounds(0, 0, i, i);
                    ((StickerTextView2) this.target).setCompoundDrawables(null, bitmapDrawable, null, null);
                    return;
                } catch (Exception e) {
                    // Any failure here, including a wrong cast of source or target, is printed and
                    // dropped, so the text view keeps its old drawable.
                    e.printStackTrace();
                    return;
                }
        }
    }

    public ImageLoadTarget(PanelController fragment, ImageView imageView) {
        // Requests the original size, so the bitmap arrives at full resolution and only
        // scaleBitmap changes its size.
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        mode = 1;
        source = fragment;
        target = imageView;
    }
}
