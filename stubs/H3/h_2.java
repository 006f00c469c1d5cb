// Stands in for the Play services ConnectionCallbacks (renamed library internal); only its type is named.
package H3;

public interface h_2 {
}
