// Stand-in for a library-internal listener (renamed).
package accessibility;

public interface ActionListener {
    void reset();
}
