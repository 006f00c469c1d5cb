package text;

/**
 * Joins the given strings in order, e.g. concat("%", dir, "%") gives a LIKE pattern around dir.
 */
public final class StringUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
