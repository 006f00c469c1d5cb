// Stand-in for Firebase In-App Messaging's banner binding, the kind that can be swiped or dragged
// away.
package app.fiam;

public abstract class FiamDialogView extends FiamView {
}
