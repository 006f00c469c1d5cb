/*
 * A single-line marquee tab label whose width is forced to 1.3 times the sticker's tabWidth, while
 * its height follows the parent's measure spec.
 */
package app.editor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import christmas.photo.frame.christmasphotoframe.frame.TabIconIndicatorLibSticker;

public final class StickerTextView2 extends AppCompatTextView {
	public final TabIconIndicatorLibSticker sticker;

	public StickerTextView2(TabIconIndicatorLibSticker sticker, Context context) {
		super(context, null, 2130970008);
		this.sticker = sticker;
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setSingleLine();
	}

	@Override
	public final void onMeasure(int newWidth, int newHeight) {
		// A tabWidth of 100 gives 130. EXACTLY makes the parent's width spec irrelevant, and the
		// int cast drops any fraction.
		int measuredWidth = (int) (sticker.tabWidth * 0.3F + sticker.tabWidth);
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), newHeight);
	}

	public int textWidth;
}
