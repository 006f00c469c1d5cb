// Stands in for androidx.datastore.preferences' default "no migrations" producer (renamed library internal).
package W;

public final class a_2 {
    public static final a_2 u = new a_2();
}
