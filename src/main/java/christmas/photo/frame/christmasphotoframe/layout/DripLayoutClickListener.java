/*
 * Routes taps to one of DripLayout's static handlers by mode: 0 close, 1 save, 2 edit, 3 color,
 * and any other value drip.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class DripLayoutClickListener implements View.OnClickListener {

	public final DripLayout layout;
	public final int mode;

	public DripLayoutClickListener(DripLayout layout, int mode) {
		this.mode = mode;
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {

			case 0: {
				DripLayout.onCloseClick(layout, view);
				break;
			}

			case 1: {
				DripLayout.onSaveClick(layout, view);
				break;
			}

			case 2: {
				DripLayout.onEditClick(layout, view);
				break;
			}

			case 3: {
				DripLayout.onColorClick(layout, view);
				break;
			}

			default:
				DripLayout.onDripClick(layout, view);
		}
	}
}
