// Stands in for the Play services ClientSettings (renamed library internal); only its type is named.
package R5;

public final class o {
}
