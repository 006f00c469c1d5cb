package com.jaltanix.customadstimer;

/**
 * Answer of a store API call (ApiCallback): the response body, or a failure.
 */
public interface DataCallback {
    void onSuccess(String response);

    void onFailed();
}
