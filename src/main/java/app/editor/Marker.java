/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.editor;

public interface Marker {
}
