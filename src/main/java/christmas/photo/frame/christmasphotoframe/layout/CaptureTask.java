/*
 * Runs a capture step off the UI thread for one of several editor activities, with mode deciding
 * which activity type host is cast to and which view is drawn. In modes other than 3,
 * doInBackground draws a view into a new ARGB_8888 bitmap, and onPostExecute hides the progress
 * bar, stores the bitmap in AdHelpers.cachedBitmap, returns RESULT_OK with MESSAGE "done" and
 * finishes. Mode 3 instead recomputes the static blurred bitmap, with onPreExecute showing a
 * progress dialog that onPostExecute dismisses after refreshing the preview.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.BlurView;

import app.ads.AdHelpers;

public final class CaptureTask extends AsyncTask<String, Integer, Bitmap> {

	/**
	 * Must be an instance of the activity class matching mode, since every branch casts it and a
	 * mismatch throws ClassCastException.
	 */
	public final BaseActivity host;
	public final int mode;

	public CaptureTask(BaseActivity host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		// Stays null only if the chosen branch assigns nothing; the try branches return null
		// directly on failure.
		Bitmap bitmap = null;
		switch (mode) {

			case 0: {
				ArtLayout art = (ArtLayout) host;
				art.frameLayoutBackground.setDrawingCacheEnabled(true);
				View rootView = art.frameLayoutBackground;
				// Bitmap.createBitmap throws when the view's width or height is 0, for example
				// before layout; the catch then returns null, and finally turns the drawing cache
				// off on both paths.
				try {
					bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
							Bitmap.Config.ARGB_8888);
					final Canvas canvas = new Canvas(bitmap);
					rootView.draw(canvas);
				} catch (Exception e) {
					return null;
				} finally {
					art.frameLayoutBackground.setDrawingCacheEnabled(false);
				}
				break;
			}

			case 1: {
				DripLayout drip = (DripLayout) host;
				drip.frameLayoutBackground.setDrawingCacheEnabled(true);
				View rootView = drip.frameLayoutBackground;
				try {
					bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
							Bitmap.Config.ARGB_8888);
					final Canvas canvas = new Canvas(bitmap);
					rootView.draw(canvas);
				} catch (Exception e) {
					return null;
				} finally {
					drip.frameLayoutBackground.setDrawingCacheEnabled(false);
				}
				break;
			}

			// This branch and the default one draw without a try, so an exception from
			// createBitmap or draw is not turned into a null result.
			case 2: {
				NeonLayout neon = (NeonLayout) host;
				neon.relativeLayoutRootView.setDrawingCacheEnabled(true);
				View rootView = neon.relativeLayoutRootView;
				bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
						Bitmap.Config.ARGB_8888);
				final Canvas canvas = new Canvas(bitmap);
				rootView.draw(canvas);
				neon.relativeLayoutRootView.setDrawingCacheEnabled(false);
				break;
			}

			// Re-blurs the static original bitmap at the view's current blurRadius and stores it
			// back into the static field that the listeners and onPostExecute read.
			case 3: {
				BlurLayout blur = (BlurLayout) host;
				BlurLayout.blurredBitmap = BlurLayout.blurBitmap(blur.getApplicationContext(), BlurLayout.originalBitmap,
						BlurLayout.blurView.blurRadius);
				bitmap = BlurLayout.blurredBitmap;
				break;
			}

			case 4: {
				PixLabLayout pix = (PixLabLayout) host;
				pix.frameLayout.setDrawingCacheEnabled(true);
				View rootView = pix.frameLayout;
				try {
					bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
							Bitmap.Config.ARGB_8888);
					final Canvas canvas = new Canvas(bitmap);
					rootView.draw(canvas);
				} catch (Exception e) {
					return null;
				} finally {
					pix.frameLayout.setDrawingCacheEnabled(false);
				}
				break;
			}

			// Reads the static splashView directly; host is only cast to SplashLayout later, in
			// onPostExecute.
			case 5: {
				SplashLayout.splashView.setDrawingCacheEnabled(true);
				View rootView = SplashLayout.splashView;
				try {
					bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
							Bitmap.Config.ARGB_8888);
					final Canvas canvas = new Canvas(bitmap);
					rootView.draw(canvas);
				} catch (Exception e) {
					return null;
				} finally {
					SplashLayout.splashView.setDrawingCacheEnabled(false);
				}
				break;
			}

			// Any mode above 5 is treated as WingLayout and captures its dripLayout.
			default: {
				WingLayout wing = (WingLayout) host;
				wing.dripLayout.setDrawingCacheEnabled(true);
				View rootView = wing.dripLayout;
				bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),
						Bitmap.Config.ARGB_8888);
				final Canvas canvas = new Canvas(bitmap);
				rootView.draw(canvas);
				wing.dripLayout.setDrawingCacheEnabled(false);
				break;
			}
		}

		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		switch (mode) {

			// A null bitmap leaves any earlier cachedBitmap in place, yet the activity still
			// finishes with RESULT_OK and "done".
			case 0: {
				super.onPostExecute(bitmap);
				ArtLayout art = (ArtLayout) host;
				art.progressBar.setVisibility(View.GONE);
				if (bitmap != null) {
					AdHelpers.cachedBitmap = bitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				art.setResult(Activity.RESULT_OK, returnIntent);
				art.finish();
				break;
			}

			case 1: {
				super.onPostExecute(bitmap);
				DripLayout drip = (DripLayout) host;
				drip.progressBar.setVisibility(View.GONE);
				if (bitmap != null) {
					AdHelpers.cachedBitmap = bitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				drip.setResult(Activity.RESULT_OK, returnIntent);
				drip.finish();
				break;
			}

			case 2: {
				super.onPostExecute(bitmap);
				NeonLayout neon = (NeonLayout) host;
				neon.progressBar.setVisibility(View.GONE);
				if (bitmap != null) {
					AdHelpers.cachedBitmap = bitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				neon.setResult(Activity.RESULT_OK, returnIntent);
				neon.finish();
				break;
			}

			case 3: {
				super.onPostExecute(bitmap);
				BlurLayout blur = (BlurLayout) host;
				// The new blur is shown only while the blur tab is active; in original mode the
				// static field is still updated, so switching tabs later shows it.
				if (!blur.originalMode) {
					BlurLayout.blurView.currentBitmap = BlurLayout.blurredBitmap;
					BlurView blurView = BlurLayout.blurView;
					blurView.drawMatrix.getValues(blurView.matrixValues);
					BlurLayout.blurView.updateBitmap();
				}
				// Resets zoom to 1.0 in both cases, then dismisses the dialog opened in
				// onPreExecute if it is still showing.
				BlurLayout.blurView.reset();
				BlurView blurView = BlurLayout.blurView;

				//update variables
				blurView.FACTOR = 1.0F;
				blurView.applyFactor();
				BlurLayout.blurView.updateMatrix();
				BlurLayout.blurView.refresh();
				if (blur.progressDialog.isShowing()) {
					blur.progressDialog.dismiss();
				}
				break;
			}

			case 4: {
				super.onPostExecute(bitmap);
				PixLabLayout pix = (PixLabLayout) host;
				pix.progressBar.setVisibility(View.GONE);
				if (bitmap != null) {
					AdHelpers.cachedBitmap = bitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				pix.setResult(Activity.RESULT_OK, returnIntent);
				pix.finish();
				break;
			}

			// Ignores the rendered bitmap and caches the splash view's own outputBitmap instead,
			// only when it is not null.
			case 5: {
				super.onPostExecute(bitmap);
				SplashLayout splash = (SplashLayout) host;
				((ProgressBar) splash.viewHolder.progressBar).setVisibility(View.GONE);
				if (SplashLayout.splashView.outputBitmap != null) {
					AdHelpers.cachedBitmap = SplashLayout.splashView.outputBitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				splash.setResult(Activity.RESULT_OK, returnIntent);
				splash.finish();
				break;
			}

			default: {
				super.onPostExecute(bitmap);
				WingLayout wing = (WingLayout) host;
				wing.progressBar.setVisibility(View.GONE);
				if (bitmap != null) {
					AdHelpers.cachedBitmap = bitmap;
				}
				Intent returnIntent = new Intent();
				returnIntent.putExtra("MESSAGE", "done");
				wing.setResult(Activity.RESULT_OK, returnIntent);
				wing.finish();
				break;
			}
		}
	}

	@Override
	protected void onPreExecute() {
		switch (mode) {
			case 3: {
				super.onPreExecute();
				BlurLayout blur = (BlurLayout) host;
				blur.progressDialog.setMessage(blur.getString(2131886333));
				blur.progressDialog.setIndeterminate(true);
				blur.progressDialog.setCancelable(false);
				blur.progressDialog.show();
				break;
			}
			default: {
				super.onPreExecute();
				break;
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		switch (mode) {
			case 3: {
				super.onProgressUpdate(values);
				break;
			}
			default: {
				super.onProgressUpdate(values);
				break;
			}
		}

	}
}
