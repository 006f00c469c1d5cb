/*
 * Ignores every click, since onClick has an empty body.
 */
package app.editor;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View v) {
   }
}
