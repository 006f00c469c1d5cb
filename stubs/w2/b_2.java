// Stands in for androidx.datastore's ReplaceFileCorruptionHandler (renamed library internal); only its type is named.
package w2;

public final class b_2 {
}
