package app.editor;

import java.io.Serializable;

/**
 * Simple serializable without any fields.
 */
public final class PlainSerializable implements Serializable {
}
