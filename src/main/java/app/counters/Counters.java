/*
 * Plain mutable tally of total, succeeded, failed and skipped counts; every field starts at zero
 * and is read and written directly.
 */
package app.counters;

public final class Counters {
    public int total;
    public int succeeded;
    public int failed;
    public int skipped;
}
