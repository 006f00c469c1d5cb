/*
 * Stand-in for Firebase data transport, which has no backend here: the transport factories it
 * registers drop every event.
 */
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /** A transport factory whose transports send nothing. */
    public static final class DroppingTransportFactory {
        final String destination;

        DroppingTransportFactory(String destination) {
            this.destination = destination;
        }
    }

    public static Object a(Object container) {
        return new DroppingTransportFactory("default");
    }

    public static Object b(Object container) {
        return new DroppingTransportFactory("legacy");
    }

    public static Object c(Object container) {
        return new DroppingTransportFactory("cct");
    }
}
