/*
 * A ListView that reports itself as a text editor, so the input-method framework may show a soft
 * keyboard for it.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FocusableListView extends ListView {

    public FocusableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }
}
