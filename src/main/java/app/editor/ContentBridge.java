/*
 * A second multi-interface adapter over an untyped target. As a FiamDisplayTask it dismisses an
 * in-app message when a timer ends, as a LayoutManagerHelper it reports child views and spacing,
 * as a JsonEncoderConfig it turns values into JSON text, and as a Type it returns itself. Each
 * method casts target, so only the calls that match it work.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;

public final class ContentBridge implements TaskListener, http.FutureAdapter, recycler.BoundsCallback, timer.TimerCallback {

    public Object target;

    public ContentBridge(Object target) {
        this.target = target;
    }

    /**
     * Reports an AUTO dismissal only when a message is showing and callbacks are registered;
     * dismiss is called either way with the task's controller and activity.
     */
    @Override
    public void onTimerFinish() {
        display.FiamDisplayTask task = (display.FiamDisplayTask) this.target;
        display.FiamController controller = task.controller;
        if (controller.currentMessage != null) {
            inapp.DisplayCallbacks listener = controller.callbacks;
            if (listener != null) {
                inapp.DismissType mode = inapp.DismissType.AUTO;
                ((callbacks.DisplayCallbacksImpl) listener).onDismissed(mode);
            }
        }
        display.FiamController.dismiss(task.controller, task.activity);
    }

    /**
     * Decorated top minus top margin; for example, a decorated top of 120 and a margin of 8 give
     * 112.
     */
    @Override
    public int getTopSpace(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (recycler.ItemLayoutParams) view.getLayoutParams();
        ((recycler.LayoutManagerHelper) this.target).getClass();
        return recycler.LayoutManagerHelper.getDecoratedTop(view) - layoutParams.topMargin;
    }

    /**
     * Builds an encoder context from the config's encoders, value encoders, fallback and null
     * setting, then writes the value. It closes the context and flushes the writer so buffered
     * text reaches the StringWriter before it is read.
     */
    public String serializeToString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encoding.JsonEncoderConfig config;
            encoding.JsonEncoderContext generator = new encoding.JsonEncoderContext(writer,
                    (config = (encoding.JsonEncoderConfig) this.target).encoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNulls);
            generator.add(value);
            generator.close();
            generator.writer.flush();
        } catch (IOException e) {
            // Whatever was written so far is returned.
        }
        return writer.toString();
    }

    @Override
    public int getWidth() {
        return ((recycler.LayoutManagerHelper) this.target).getPaddingTop();
    }

    /**
     * Height minus bottom padding; for example, 800 and 16 give 784.
     */
    @Override
    public int getHeightOffset() {
        recycler.LayoutManagerHelper helper = (recycler.LayoutManagerHelper) this.target;
        return helper.height - helper.getPaddingBottom();
    }

    @Override
    public Type getTargetType() {
        return (Type) this.target;
    }

    /**
     * Enqueues the call with an ActionCallback bound to the new CallFuture and returns that future
     * at once, before any response arrives.
     */
    @Override
    public Object createFuture(http.RemoteCall source) {
        http.CallFuture future = new http.CallFuture(source);
        source.enqueue(new futures.ActionCallback(future, 5));
        return future;
    }

    @Override
    public View getChildAt(int index) {
        return ((recycler.LayoutManagerHelper) this.target).getChildAt(index);
    }

    /**
     * Decorated bottom plus bottom margin; for example, 400 and 8 give 408.
     */
    @Override
    public int getBottomSpace(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (recycler.ItemLayoutParams) view.getLayoutParams();
        ((recycler.LayoutManagerHelper) this.target).getClass();
        return recycler.LayoutManagerHelper.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    public ContentBridge() {}
}
