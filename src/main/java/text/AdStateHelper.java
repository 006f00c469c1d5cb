package text;

/**
 * Text building of the premium screen: a builder started with a label and a separator, to which
 * the price is appended.
 */
public final class AdStateHelper {

    public static StringBuilder createPriceBuilder(String label, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(label);
        builder.append(separator);
        return builder;
    }
}
