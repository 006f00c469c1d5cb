package app.editor;

/**
 * The host (the frame editor screen) told when a scratches item of the editor's tool strip is picked;
 * the picked item is loaded through the host's loadItem.
 */
public interface ScratchesListener {
}
