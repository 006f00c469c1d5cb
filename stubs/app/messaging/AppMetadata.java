package app.messaging;

/**
 * Stand-in for Firebase Messaging's internal Metadata (app id and version of the Play services
 * package), under the name the app's code uses. Nothing of it is read here.
 */
public final class AppMetadata {
}
