// Stands in for the loading-view library's drawable callback (renamed library internal); only its
// constructor is used.
package renderer;

public class SegmentationListener {
}
