// Stands in for androidx.privacysandbox.ads.adservices.topics.TopicsManager (renamed library internal):
// fetches the ad topics for a request.
package n0;

public abstract class f_2 {
    public abstract Object a(a_2 request) throws Exception;
}
