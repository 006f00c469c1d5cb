/*
 * Pairs a TaskRunner with an ImageLoadTask2 so both travel as one value.
 */
package app.editor;

public final class ResourcePair {
    public final TaskRunner first;
    public final ImageLoadTask2 second;

    public ResourcePair(final TaskRunner first, final ImageLoadTask2 second) {
        this.first = first;
        this.second = second;
    }
}
