// Stands in for the Play services OnConnectionFailedListener (renamed library internal); only its type is named.
package H3;

public interface i_2 {
}
