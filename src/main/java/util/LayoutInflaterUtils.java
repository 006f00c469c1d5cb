package util;

/**
 * Joins the parts of a file path.
 */
public final class LayoutInflaterUtils {

    public static String buildPath(String folder, String name, String dot, String extension) {
        return folder + name + dot + extension;
    }
}
