// Stand-in for appcompat's AppCompatEditText content receiver (library internal, renamed).
package widget;

import android.content.Context;
import android.widget.EditText;

import content.ContentPayload;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }

    /** Takes no content; returns it unconsumed. */
    public ContentPayload onReceiveContent(ContentPayload payload) {
        return payload;
    }
}
