/*
 * Holds a lazily created singleton carrying shared mutable lists, a label and counters.
 * getInstance is synchronized, so the first creation happens once, but the fields themselves are
 * read and written without locking.
 */
package app.util;

import java.util.ArrayList;

public final class SharedState {

    public static SharedState instance;

    public ArrayList items;
    public ArrayList lists;
    public ArrayList entries;
    public ArrayList pending;

    public String label;
    public int count;
    public int index;
    public int total;
    public boolean enabled;

    public static synchronized SharedState getInstance() {
        if (instance == null) instance = new SharedState();
        return instance;
    }
}
