// Stand-in for UMP's internal supplier interface (renamed).
package consent.dialog;

public interface ObjectSupplier {
    Object getTarget();
}
