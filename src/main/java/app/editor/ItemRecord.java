/*
 * Holds one label string; implements Serializable so instances can be serialized.
 */
package app.editor;

import java.io.Serializable;

public final class ItemRecord implements Serializable {

    public String label;

}
