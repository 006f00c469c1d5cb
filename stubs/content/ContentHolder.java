// Stand-in for a library-internal interface (renamed) that names itself by a tag.
package content;

public interface ContentHolder {
    String getTag();
}
