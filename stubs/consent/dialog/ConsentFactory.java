// Stand-in for UMP's internal factory interface (renamed).
package consent.dialog;

public interface ConsentFactory {
    Object create();
}
