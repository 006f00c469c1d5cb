/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package adclient;

/** The query payload an ad request may carry; nothing of it is read. */
public final class QueryPayload {
}
