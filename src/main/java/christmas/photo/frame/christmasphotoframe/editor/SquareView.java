package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A collage grid kept square: the layout previews of the collage screen's layout list draw the
 * chosen layout's cells and lines at the width they are given.
 */
public class SquareView extends CustomGridView {

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int side = getMeasuredWidth();
        setMeasuredDimension(side, side);
    }
}
