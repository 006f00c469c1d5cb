/*
 * Serves a text style dialog in two roles. As an IntCallback, it applies a picked color to the
 * text when colorMode is 1 and to the background for any other mode. When the ad completes, it
 * commits the typed text: the text either updates the sticker text view already being edited or
 * becomes a new one in the activity's text container. The dialog is then dismissed.
 */
package app.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class TextEditListener implements OnAdCompleteListener, IntCallback {
    public final TextStyleDialog owner;
    public final int colorMode;

    public TextEditListener(TextStyleDialog owner, int colorMode) {
        this.colorMode = colorMode;
        this.owner = owner;
    }

    @Override
    public void onResult(int result) {
        // colorMode is fixed at construction, so one listener always colors the same target.
        switch (colorMode) {
            case 1 -> {
                owner.textColor = result;
                owner.defaultColor = result;
                ((EditText) owner.binding.editText).setTextColor(result);
                ((EditText) owner.binding.editText).setHintTextColor(result);
                ((View) owner.binding.textColor).setBackgroundColor(result);
            }
            default -> {
                // The background color is stored in spacing as well, because spacing is what later
                // reaches the sticker as bgColor.
                owner.backgroundColor = result;
                owner.spacing = result;
                ((EditText) owner.binding.editText).setBackgroundColor(result);
                ((View) owner.binding.btnPromoNext).setBackgroundColor(result);
            }
        }
    }

    @Override
    public void onAdCompleted() {
        // The text is trimmed, so blank input commits nothing, yet the typeface is still reset and
        // the dialog still dismissed.
        String text = ((EditText) owner.binding.editText).getText().toString().trim();
        if (!text.isEmpty()) {
            EditText textView = (EditText) owner.binding.editText;
            textView.setText(text);
            // The field's editing look (background, cursor, selection, composing text) is removed
            // before the text is committed.
            textView.setBackground(null);
            textView.setCursorVisible(false);
            textView.setSelectAllOnFocus(false);
            textView.setSelected(false);
            textView.clearComposingText();

            owner.label = text;
            InAppMessageDisplay target = owner.listener;
            FontStyleInfo info = new FontStyleInfo();
            info.text = text;
            info.alignment = owner.alignment;
            // The sticker takes defaultColor and spacing, which the color callback sets alongside
            // textColor and backgroundColor.
            info.color = owner.defaultColor;
            info.style = owner.styleFlags;
            info.typeface = owner.customTypeface;
            info.bgColor = owner.spacing;
            PhotoEditorActivity activity = (PhotoEditorActivity) target.activity;
            StickerTextView existingView;
            // Reuse the text view being edited, otherwise add a new one
            if (activity.isEditingText && (existingView = (StickerTextView) target.manager) != null) {
                existingView.setTextInfo(info);
                existingView.setBorderVisibility(true);
                activity.isEditingText = false;
            } else {
                StickerTextView stickerView = new StickerTextView(activity);
                stickerView.setTextInfo(info);
                // A new text view reports its touches to the activity and is added to the text
                // container with its border shown.
                stickerView.touchListener = activity;
                stickerView.setBorderVisibility(true);
                activity.layoutBinding.content.textContainer.addView(stickerView);
            }
            activity.onEditFinished();
            activity.isAddingText = false;
        }
        ((EditText) owner.binding.editText).setTypeface(null, Typeface.NORMAL);
        owner.dismiss();
    }
}
