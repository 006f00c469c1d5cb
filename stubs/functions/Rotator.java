// Stand-in for a library-internal rotation handler (renamed): told of a rotation step.
package functions;

public interface Rotator {
    boolean onAngle(float angle);
}
