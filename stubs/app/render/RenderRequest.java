// Stand-in for a queued render request of the image pipeline; processing it marks it done.
package app.render;

public class RenderRequest {
    public boolean processed;

    public void process() {
        processed = true;
    }
}
