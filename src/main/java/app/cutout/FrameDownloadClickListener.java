/*
 * Forwards a frame choice to the cut-out screen's callback only when one of two files is present
 * on disk. The frame id and name captured at construction are passed on together with the
 * adapter's host, cast to Activity.
 */
package app.cutout;

import android.app.Activity;
import android.view.View;

import app.editor.adapter.ToolListAdapter;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesCallback;

import java.io.File;

public final class FrameDownloadClickListener implements View.OnClickListener {

    public final ToolListAdapter holder;
    public final File primaryFile;
    public final int frameId;
    public final String frameName;
    public final File fallbackFile;

    public FrameDownloadClickListener(ToolListAdapter toolListAdapter, File file, int i, String str, File file2) {
        this.holder = toolListAdapter;
        this.primaryFile = file;
        this.frameId = i;
        this.frameName = str;
        this.fallbackFile = file2;
    }

    @Override
    public void onClick(View view) {

        // The primary file is checked first, and the fallback is checked only if it is absent.
        // Both branches make the same call, so the only difference is which file existence allows
        // it.
        if (this.primaryFile.exists()) {
            ((CutOutFramesCallback) this.holder.layout).onFontSelected(frameId, frameName, (Activity) holder.host);
            return;
        }
        // If neither file exists, the tap does nothing.
        File file2 = this.fallbackFile;
        if (file2.exists()) {
            ((CutOutFramesCallback) this.holder.layout).onFontSelected(this.frameId, frameName, (Activity) this.holder.host);
        }
    }
}
