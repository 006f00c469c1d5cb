package app.sticker.overlay;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import consent.dialog.DispatchTask;

/**
 * A posted step whose kind picks what it does. Kind 24 shows a short toast with a message on the
 * given screen. Kind 22 runs on a worker thread: after a short pause it posts to the handler the
 * scroll of the gallery's picked strip to its right end (DispatchTask kind 27 reads host). Kind
 * 29 hands the filtered picture of the editor's preview to the waiting holder. Kind 6 puts the
 * colour-splash screen's picture into its splash view.
 */
public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Object host;
    public final Object extra;
    public final Object third;

    public RunnableWrapper(Object host, int kind, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
        this.third = null;
    }

    public RunnableWrapper(int kind, Object host, Object extra, boolean longToast) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
        this.third = longToast;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
                ((Handler) extra).post(new DispatchTask(this, 27));
                return;
            case 29: {
                // On the preview's thread: its filtered picture goes to the holder waiting behind
                // the adapter (the editor's save polls that holder).
                glview.CgeFilterView view = (glview.CgeFilterView) host;
                android.graphics.Bitmap result = view.imageHandler != null ? view.imageHandler.getResultBitmap() : view.sourceBitmap;
                ((christmas.photo.frame.christmasphotoframe.activities.BitmapHolder) ((app.dispatch.MultiCallbackAdapter) extra).target).setBitmap(result);
                return;
            }
            case 6: {
                // Posted by the colour-splash screen once its views are laid out: the grey copy is
                // the picture shown, the original is what the brush brings back through the mask.
                christmas.photo.frame.christmasphotoframe.editor.SplashView view = christmas.photo.frame.christmasphotoframe.layout.SplashLayout.splashView;
                view.bitmap = christmas.photo.frame.christmasphotoframe.layout.SplashLayout.filteredBitmap;
                view.colorBitmap = christmas.photo.frame.christmasphotoframe.layout.SplashLayout.originalBitmap;
                view.updateBitmap();
                view.refresh();
                return;
            }
            case 24:
                Toast.makeText((Context) host, (String) extra, ((Boolean) third) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
