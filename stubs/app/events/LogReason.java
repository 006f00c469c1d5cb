// Stand-in for datatransport's LogEventDropped.Reason enum (why an event was dropped).
package app.events;

public enum LogReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
