/*
 * Stand-in for gRPC load-balancing internals (under the name the app's merged classes use). No
 * gRPC channel exists here; only the members called.
 */
package app.channel;

/** The owner of a managed channel; nothing of it is read. */
public final class ChannelOwner {
}
