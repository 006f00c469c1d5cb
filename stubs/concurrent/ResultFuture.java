// Stand-in for the Mobile Ads SDK internal future of an ad request. There is no ad server here:
// every future is done with no ad.
package concurrent;

public class ResultFuture {
    public final Object result;

    public ResultFuture(Object result) {
        this.result = result;
    }

    public boolean isDone() {
        return true;
    }
}
