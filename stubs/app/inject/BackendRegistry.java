// Stand-in for a Google Play services internal backend registry that the factory's product
// keeps.
package app.inject;

public class BackendRegistry {
}
