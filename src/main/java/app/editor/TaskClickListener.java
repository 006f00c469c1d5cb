/*
 * Each click posts a PhotoTask, built from this listener with argument 1, to the PhotoHelper
 * singleton. The clicked view itself is not passed on.
 */
package app.editor;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {
	public final ImageOpacityListener owner;
	public final int position;

	public TaskClickListener(ImageOpacityListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		app.poster.PhotoHelper.getInstance().postMessage(
									new PhotoTask(this, 1)
		);
	}
}
