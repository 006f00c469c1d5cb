// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the source of the app's measurement
// settings that the config reader keeps.
package app.sticker.overlay;

public class TaskSource {
}
