/*
 * Stand-in for Google Play services' dynamite loader thread (an obfuscated gms internal Thread
 * subclass with no public counterpart): a named daemon-like thread in the
 * "dynamiteLoader" group that only parks, so that its context class loader can be kept on it.
 * Used by app.media.BitmapUtils.
 */
package app.background;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
