/*
 * Stand-in for Firebase Crashlytics' internal Settings (the fetched app settings), under the name
 * the app's merged dispatcher uses.
 */
package settings;

public class AppSettings {
}
