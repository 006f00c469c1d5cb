// Stand-in for the In-App Messaging display's dismiss callback handed to a message's touch
// listener: which message view it acts on and for which action.
package app.action;

public final class ActionHandler {
    public final Object view;
    public final int kind;

    public ActionHandler(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
