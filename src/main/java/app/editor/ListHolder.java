/*
 * Mutable holder exposing one LinkedList field, items, which is set and read directly.
 */
package app.editor;

import java.util.LinkedList;

public final class ListHolder {
    public LinkedList items;
}
