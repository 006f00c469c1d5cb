// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: the runnable Picasso posts to fail loudly on an unknown handler message.
package app.background;

import android.os.Message;

public class UnhandledMessageTask implements Runnable {
    public final Message message;
    public final int kind;

    public UnhandledMessageTask(Message message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new AssertionError("Unknown handler message received: " + message.what);
    }
}
