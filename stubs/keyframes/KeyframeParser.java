/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package keyframes;

import java.util.ArrayList;
import java.util.List;

import composition.AnimationComposition;
import jsonreader.BaseJsonReader;

/**
 * Parses a property's keyframes. Only static values are read here: one value, held as the only
 * keyframe; an animated (array) value is reported to the composition and gives no keyframe.
 */
public final class KeyframeParser {
    private KeyframeParser() {
    }

    public static List parse(BaseJsonReader reader, AnimationComposition composition, float scale, ValueParsers.ValueParser parser, boolean multiDimensional) {
        ArrayList list = new ArrayList();
        try {
            if (reader.isArray()) {
                composition.addWarning("Animated values are not read here.");
                return list;
            }
            list.add(parser.parse(reader, scale));
        } catch (java.io.IOException e) {
            composition.addWarning(String.valueOf(e));
        }
        return list;
    }
}
