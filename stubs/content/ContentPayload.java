// Stand-in for androidx.core.view.ContentInfoCompat (library internal under a renamed name): the
// built content, wrapping the platform ContentInfo holder or the legacy builder.
package content;

public final class ContentPayload {
    public final Object compat;

    public ContentPayload(Object compat) {
        this.compat = compat;
    }
}
