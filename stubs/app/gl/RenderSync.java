// Stand-in for the GL render thread's frame handshake: frameLock is both the monitor waiters sleep
// on and the ready flag they check.
package app.gl;

public class RenderSync {
    public final FrameLock frameLock = new FrameLock();

    public static class FrameLock {
        public boolean ready;

        public void markReady() {
            ready = true;
        }
    }
}
