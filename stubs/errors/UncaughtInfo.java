// Stand-in for Crashlytics' internal settings provider passed along with an uncaught exception.
package errors;

public class UncaughtInfo {
}
