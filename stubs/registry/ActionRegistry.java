// Stand-in for a library-internal registry (renamed) of the shared StickerActions instances; it
// holds none.
package registry;

import app.sticker.overlay.StickerActions;

public final class ActionRegistry {
    public static StickerActions[] actions = new StickerActions[0];
}
