/*
 * After an ad finishes, opens the frame at the stored position. It reads the FrameListFragment
 * held by the bridge and, when a frame listener is attached, passes a new PlainSerializable, the
 * position and the adapter's folder name to openFrame.
 */
package app.editor;

import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;

import app.binding.RecyclerAdapterBridge;
import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class PhotoFrameCallback implements OnAdCompleteListener {
	public final RecyclerAdapterBridge owner;
	public final int position;

	public PhotoFrameCallback(RecyclerAdapterBridge owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onAdCompleted() {
		FrameListFragment frame = (FrameListFragment) owner.target;
		FrameCallback frameListener = frame.frameListener;
		if (frameListener != null) {
			PlainSerializable serializable = new PlainSerializable();
			String name = frame.adapter.folderName;
			// The listener must be a PhotoFrameActivity, or this cast throws ClassCastException.
			PhotoFrameActivity activity = (PhotoFrameActivity) frameListener;
			activity.openFrame(serializable, position, name);
		}
	}
}
