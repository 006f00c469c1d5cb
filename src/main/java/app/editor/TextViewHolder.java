/*
 * Holds a primary and a secondary TextView; both stay null until the code that fills the holder
 * assigns them.
 */
package app.editor;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView primaryText;
    public TextView secondaryText;
}
