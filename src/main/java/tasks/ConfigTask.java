package tasks;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import app.editor.adapter.FrameListAdapter;

/**
 * Step run once the interstitial shown on a frame click is done, by kind:
 * 7: first is the folder's FrameListAdapter, second the folder name, third the clicked view; the
 *    clicked frame (the adapter's 1-based count) is opened.
 */
public final class ConfigTask implements OnAdCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onAdCompleted() {
        switch (kind) {
            case 7:
                FrameListAdapter frameAdapter = (FrameListAdapter) first;
                frameAdapter.openFrame(frameAdapter.count, (String) second);
                return;
            default:
                return;
        }
    }
}
