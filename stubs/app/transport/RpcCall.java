// Stand-in for a gRPC-java internal: ClientCallImpl as its stream listener reads it: the
// trace tag, call options (deadline), context, stream, executor and method.
package app.transport;

import java.util.concurrent.Executor;

import app.rpc.CallDeadline;
import app.rpc.CallKind;
import app.trace.TraceTag;

public class RpcCall {
    public final TraceTag tag = new TraceTag();
    public final Options options = new Options();
    public final Object context = new Object();
    public final Stream stream = new Stream();
    public final Executor callExecutor;
    public final Method method;

    public RpcCall(Executor callExecutor, CallKind type) {
        this.callExecutor = callExecutor;
        this.method = new Method(type);
    }

    public static class Options {
        public CallDeadline deadline;
    }

    public static class Stream {
        public void describeTimeout(InsightBuffer insight) {
            insight.append("no remote stream");
        }
    }

    public static class Method {
        public final CallKind type;

        public Method(CallKind type) {
            this.type = type;
        }
    }
}
