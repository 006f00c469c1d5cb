/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package keyframes;

import java.io.IOException;

import jsonreader.BaseJsonReader;

/** The value parsers: a float (scaled), a float pair (scaled), an int, a smoothed float. */
public final class ValueParsers {
    public interface ValueParser {
        Object parse(BaseJsonReader reader, float scale) throws IOException;
    }

    public static final ValueParser defaultParser = (reader, scale) -> (float) (reader.nextDouble() * scale);
    public static final ValueParser optionalScaleParser = (reader, scale) -> {
        float x = (float) (reader.nextDouble() * scale);
        return new float[]{x, x};
    };
    public static final ValueParser modeParser = (reader, scale) -> (int) Math.round(reader.nextDouble());
    public static final ValueParser smoothedParser = (reader, scale) -> (float) (reader.nextDouble() * scale);

    private ValueParsers() {
    }
}
