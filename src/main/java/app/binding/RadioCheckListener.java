/*
 * On every checked change, including a clear where the id is -1, drops the owner's cachedBitmap
 * without recycling it.
 */
package app.binding;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final HslFragment owner;
    public RadioCheckListener(HslFragment owner) {
        this.owner=owner;
    }
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        owner.cachedBitmap =null;
    }
}
