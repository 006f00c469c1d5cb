package app.editor;

import android.os.Handler;
import android.os.Message;

public final class TaskMessageHandler implements Handler.Callback {

	@Override
	public boolean handleMessage(Message message) {
		Object obj = message.obj;
		// message.obj must be an ActionCallback, or the cast throws ClassCastException.
		ActionCallback dialog = (ActionCallback) obj;
		dialog.onDone();
		// Returning true marks the message handled, so the Handler's own handleMessage is skipped.
		return true;
	}
}
