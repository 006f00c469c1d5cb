// Stand-in for Play Billing's internal pending purchases query: its client (connection state and
// result log) and the receiver of the answer. Nothing here is ever paid.
package app.billing;

public class QueryBuilder {
    public Client client = new Client();
    public Object result;

    public void deliverResult(Object result) {
        this.result = result;
    }

    public static class Client {
        public int state;

        public void updateState(int state) {
            this.state = state;
        }

        public void reportResult(int code, int operation, Object result) {
        }
    }
}
