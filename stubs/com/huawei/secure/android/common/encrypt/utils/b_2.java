/*
 * Stand-in for the Huawei security SDK's log helper (com.huawei.secure.android.common.encrypt.utils,
 * obfuscated class as the app's code names it; the SDK is not served here). b(tag, message) logs
 * an error line; used by app.editor.EditorUtils.logError.
 */
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public final class b_2 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
