// Stand-in for Play services' RemoteCall (library internal, renamed).
package remote;

public interface BinderCall {
    void accept(Object client, Object result);
}
