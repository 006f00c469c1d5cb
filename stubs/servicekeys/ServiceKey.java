// Stand-in for Play services' API client key (library internal, renamed).
package servicekeys;

public class ServiceKey {
    public final int kind;

    public ServiceKey(int kind) {
        this.kind = kind;
    }
}
