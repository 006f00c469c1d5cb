// Stand-in for the consent SDK's internal form-load listener wrapper kept as the form presenter's
// pending entry: told the error when loading the form fails.
package consent.dialog;

import app.consent.FormError;

public interface BaseActivity {
    void onFailure(FormError error);
}
