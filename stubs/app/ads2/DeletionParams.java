package app.ads2;

/**
 * Stand-in for androidx.privacysandbox.ads' DeletionRequest, under the name the app's code uses. The
 * wrapper never reads it.
 */
public final class DeletionParams {
}
