// Stand-in for Retrofit's Call as the app's copy of its call adapters names it: enqueue runs the
// call and reports to the callback. No server call is made here.
package http;

public interface RemoteCall {
    void enqueue(Object callback);
}
