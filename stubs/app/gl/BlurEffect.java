// Stand-in for a GL blur effect's per-frame update step.
package app.gl;

public class BlurEffect {
    public int updates;

    public void update() {
        updates++;
    }
}
