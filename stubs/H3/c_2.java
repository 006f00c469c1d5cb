// Stands in for the Play services Api.Client (renamed library internal); only its type is named.
package H3;

public interface c_2 {
}
