/*
 * Declares one method that returns an Intent for the parent activity.
 */
package app.core;

import android.content.Intent;

public interface ParentIntentProvider {
    Intent getSupportParentActivityIntent();
}
