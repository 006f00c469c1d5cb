// Stand-in for the file-download library's request builder: a URL saved as dirPath/fileName.
package download;

public final class DownloadBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    private DownloadBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static DownloadBuilder create(String url, String dirPath, String fileName) {
        return new DownloadBuilder(url, dirPath, fileName);
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
