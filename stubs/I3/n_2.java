// Stands in for the Play services connection callback/listener internal (renamed library internal); only its type is named.
package I3;

public interface n_2 {
}
