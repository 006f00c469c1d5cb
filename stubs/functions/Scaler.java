// Stand-in for a library-internal scale handler (renamed): told of a scale step, with its bounds.
package functions;

public interface Scaler {
    boolean onScale(float factor);

    float getMinScale();

    float getMaxScale();
}
