// Stand-in for the Install Referrer library's InstallReferrerClientImpl as the setup task reads
// it: state (0 disconnected, 1 connecting, 2 connected, 3 closed), the context, the bound
// service and the connection.
package app.referrer;

public class ReferrerParams {
    public int state;
    public Object context;
    public Object service;
    public Object connection;
}
