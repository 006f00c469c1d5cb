package tracking;

/**
 * Owner of a dialog whose dismissal needs no clean-up (the default case of DialogDismissHandler).
 */
public final class TrackedHolder {
}
