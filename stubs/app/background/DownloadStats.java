// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's Stats (cache hits and misses, download sizes and times).
package app.background;

public class DownloadStats {
    public long hits;
    public long misses;
    public long totalDownloadSize;
    public int totalDownloadCount;
    public long averageDownloadSize;
    public long totalDownloadTime;
    public int totalDownloadTimeCount;
    public long averageDownloadTime;
    public long totalPingTime;
    public int totalPingTimeCount;
    public long averagePingTime;
}
