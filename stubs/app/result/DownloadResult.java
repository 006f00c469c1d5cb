/*
 * Stand-in for the file-download library's internal per-request result holder: only the OkHttp
 * response whose body app.media.BitmapUtils.closeResponseBody drains.
 */
package app.result;

import okhttp3.Response;

public final class DownloadResult {
    public Response response;
}
