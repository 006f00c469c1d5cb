// Stand-in for the consent SDK's consent information as the home screen receives it from the
// component (see W3.P_2, which does the work).
package consent.dialog;

import android.content.Context;

import W3.P_2;

public class ConsentForm extends P_2 {
    public ConsentForm(Context context) {
        super(context);
    }
}
