// Stand-in for a library-internal payload sink: sends one payload, reporting whether it went out.
package q3;

public interface c_2 {
    boolean sendPayload(String payload);
}
