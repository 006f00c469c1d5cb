package imaging;

/**
 * Ordinal map of the int-coded flip directions (numbered from 1: 1 vertical, 2 horizontal) as
 * AdUtils.flipImageView switches on them. 0 is no direction and throws, as reading the ordinal of
 * a null enum did.
 */
public final class AdStateHelper {

    public static int getFlipMode(int direction) {
        if (direction == 0) {
            throw null;
        }
        return direction - 1;
    }
}
