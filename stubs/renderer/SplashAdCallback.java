// Stands in for the loading-view library's LoadingRenderer (renamed library internal, library not
// served): the animation a LoadingView draws.
package renderer;

public class SplashAdCallback {
}
