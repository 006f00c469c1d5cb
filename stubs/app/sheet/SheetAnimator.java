// Stand-in for the drag helper of Material's BottomSheetBehavior (ViewDragHelper): whether a
// settle is still moving the sheet.
package app.sheet;

public class SheetAnimator {
    public boolean settling;

    public boolean continueSettling() {
        return settling;
    }
}
