/*
 * Removes a view from parentGroup when an animation ends. The view comes from the listener, whose
 * concrete type must match mode: mode 0 needs a ToolbarHideClickListener and removes its toolbar,
 * and any other mode needs a FrameHideClickListener and removes its frame.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class RemoveViewAnimationListener implements Animation.AnimationListener{
	public final View.OnClickListener listener;
	public final ViewGroup parentGroup;
	public final int mode;

	public RemoveViewAnimationListener(View.OnClickListener listener, ViewGroup parentGroup, int mode) {
		this.mode = mode;
		this.listener = listener;
		this.parentGroup = parentGroup;
	}

	private void handleAnimA(Animation animation) {

	}

	private void handleAnimB(Animation animation) {

	}

	private void handleAnimC(Animation animation) {

	}

	private void handleAnimD(Animation animation) {

	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		switch(mode) {

			case 0: {
				// A listener of the wrong type for mode throws ClassCastException here, at
				// animation end.
				parentGroup.removeView(((ToolbarHideClickListener)listener).toolbar);
				break;
			}
			default: {
				parentGroup.removeView(((FrameHideClickListener)listener).frame);
			}
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
