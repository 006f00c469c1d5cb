/*
 * Stand-in for Lottie's internal synchronous parse entry points (LottieCompositionFactory), under
 * the name the app's merged dispatcher uses: it calls the real factory.
 */
package animation;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class LottieParser {
    private LottieParser() {
    }

    public static LottieResult parseJson(InputStream stream, String cacheKey) {
        return new LottieResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    public static LottieResult parseZip(ZipInputStream stream, String cacheKey) {
        return new LottieResult(LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
    }
}
