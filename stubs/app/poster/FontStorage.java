// Stand-in for Play services App Set's internal storage failure: the app set id or its last-used
// time could not be stored.
package app.poster;

public class FontStorage extends Exception {
    public FontStorage(String message) {
        super(message);
    }
}
