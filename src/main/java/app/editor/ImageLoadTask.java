package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import christmas.photo.frame.christmasphotoframe.R;

import app.editor.adapter.ImageLoadTarget;

public final class ImageLoadTask implements ActionCallback {
    public final PanelController owner;
    public final RelativeLayout container;
    public final int index;

    public ImageLoadTask(PanelController owner, RelativeLayout container, int index) {
        this.owner = owner;
        this.container = container;
        this.index = index;
    }

    @Override
    public final void onDone() {
        PanelController panel = this.owner;
        ImageView imageView = (ImageView) container.findViewById(R.id.default_img);
        StringBuilder base = new StringBuilder("file:///android_asset/layout/");
        base.append(panel.tintColor);
        base.append("/");
        // EditorUtils.appendToBuilder receives the builder, index and ".png" and returns the
        // finished URL string.
        String url = EditorUtils.appendToBuilder(base, index, ".png");
        com.bumptech.glide.RequestBuilder<Bitmap> builder = Glide.with(panel.editorActivity)
                .asBitmap()
                .load(Uri.parse(url));
        builder.into(new ImageLoadTarget(panel, imageView));
    }
}
