// Stand-in for Retrofit's internal Utils.throwIfFatal: errors the VM cannot recover from are
// rethrown; anything else returns.
package rest;

public final class Errors {
    private Errors() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
