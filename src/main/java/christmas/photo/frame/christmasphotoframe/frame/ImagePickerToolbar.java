/*
 * Toolbar view for the picker: it inflates view_toolbar into itself, exposes the title, back,
 * camera and done children as public fields, and offers click-listener setters that the activity
 * wires in onCreate.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.R;

public class ImagePickerToolbar extends RelativeLayout {
    public TextView titleView;
    public AppCompatImageView backButton;
    public AppCompatImageView cameraButton;
    public TextView doneButton;

    public ImagePickerToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_toolbar, this);
        // In the layout editor's preview the lookups are skipped, so the child fields stay null
        // there.
        if (!isInEditMode()) {
            this.titleView = findViewById(R.id.title);
            this.doneButton = findViewById(R.id.done);
            this.backButton = findViewById(R.id.back_button);
            this.cameraButton = findViewById(R.id.camera_button);
        }
    }

    public void setOnBackClickListener(View.OnClickListener onClickListener) {
        this.backButton.setOnClickListener(onClickListener);
    }

    public void setOnCameraClickListener(View.OnClickListener onClickListener) {
        this.cameraButton.setOnClickListener(onClickListener);
    }

    public void setOnDoneClickListener(View.OnClickListener onClickListener) {
        this.doneButton.setOnClickListener(onClickListener);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }
}
