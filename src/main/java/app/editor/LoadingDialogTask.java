/*
 * onDone shows a non-cancelable progress dialog whose message is drawn in the bundled font. It
 * does nothing if the activity is finishing or the shared PhotoHelper already holds a dialog. The
 * new dialog is stored in state.holder, and that is what blocks a second one.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class LoadingDialogTask implements ActionCallback {
	public final PhotoHelper state;
	public final BaseActivity activity;
	public final String message;

	public LoadingDialogTask(PhotoHelper state, BaseActivity activity, String message) {
		this.state = state;
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onDone() {
		BaseActivity activity = this.activity;
		if (activity.isFinishing()) return;
		PhotoHelper state = this.state;
		// A non-null holder means a dialog already exists, so repeated calls do not stack dialogs.
		if (state.holder != null) return;
		String text = message;
		SpannableString spannable = new SpannableString(text);
		AssetManager assets = activity.getAssets();
		String fontPath = FontStorage.fontPath;
		Typeface typeface = Typeface.createFromAsset(assets, "fonts/f1.ttf");
		// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and size 1.0 leaves the text size unchanged; the
		// typeface span covers the whole message.
		spannable.setSpan(new RelativeSizeSpan(1.0f), 0, spannable.length(), 33);
		spannable.setSpan(new CustomTypefaceSpan(typeface), 0, spannable.length(), 0);
		ProgressDialog dialog = new ProgressDialog(activity, christmas.photo.frame.christmasphotoframe.R.style.AlertDialogSuccess);
		// Stored before show, so a later onDone returns early at the holder check.
		state.holder = dialog;
		ProgressDialog holder = (ProgressDialog) state.holder;
		holder.setMessage(spannable);
		ProgressDialog holder2 = (ProgressDialog) state.holder;
		holder2.setCancelable(false);
		((ProgressDialog) state.holder).show();
	}
}
