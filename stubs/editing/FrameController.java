/*
 * Stand-in for a library-internal controller that holds one frame callback, under the name the
 * app's merged holder uses.
 */
package editing;

import app.editor.FrameCallback;

public class FrameController {
    public FrameCallback callback;
}
