// Stands in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest (renamed library internal).
package n0;

public final class a_2 {
}
