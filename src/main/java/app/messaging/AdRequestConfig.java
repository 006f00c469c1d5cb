package app.messaging;

import android.view.View;

/**
 * Holder of a screen's looked-up views; which constructor built it tells the screen. Callers cast
 * each slot to its view class.
 */
public final class AdRequestConfig {
    public final int kind;
    public final View root;
    public final View rootView;
    public final View editText;
    public final View textColor;
    public final View btnPromoNext;
    public final View listView;
    public final View view2;
    public final View view3;
    public final View animationView;
    public final View imageView;
    public View progressBar;
    public final View tabLayout;
    public final View viewPager;

    /**
     * The text style dialog: its root, the text field, the colour and next buttons, the font list
     * and two separators.
     */
    public AdRequestConfig(View root, View editText, View textColor, View btnPromoNext, View listView, View view2, View view3) {
        this.kind = 0;
        this.root = root;
        this.rootView = root;
        this.editText = editText;
        this.textColor = textColor;
        this.btnPromoNext = btnPromoNext;
        this.listView = listView;
        this.view2 = view2;
        this.view3 = view3;
        this.animationView = null;
        this.imageView = null;
        this.progressBar = null;
        this.tabLayout = null;
        this.viewPager = null;
    }

    /**
     * The frame selection screen: root, the animated and plain buttons, the progress bar and the
     * tab layout with its pager.
     */
    public AdRequestConfig(View rootView, View animationView, View imageView, View progressBar, View tabLayout, View viewPager, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.editText = null;
        this.textColor = null;
        this.btnPromoNext = null;
        this.listView = null;
        this.view2 = null;
        this.view3 = null;
    }

    /*
     * TensorFlow's Session.Runner, merged into this class (Segmenter uses it): the fed inputs with
     * their tensors, the fetched outputs and the run options.
     */
    public org.tensorflow.Session session;
    public java.util.ArrayList inputs;
    public java.util.ArrayList inputTensors;
    public java.util.ArrayList outputs;
    public byte[] runOptions;

    public AdRequestConfig(org.tensorflow.Session session) {
        this.kind = 8;
        this.root = null;
        this.rootView = null;
        this.editText = null;
        this.textColor = null;
        this.btnPromoNext = null;
        this.listView = null;
        this.view2 = null;
        this.view3 = null;
        this.animationView = null;
        this.imageView = null;
        this.progressBar = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.session = session;
        this.inputs = new java.util.ArrayList();
        this.inputTensors = new java.util.ArrayList();
        this.outputs = new java.util.ArrayList();
    }

    /** The graph's operation of that name; throws when the graph has none. */
    public org.tensorflow.Operation findOperation(String name) {
        org.tensorflow.Operation operation = session.graph().operation(name);
        if (operation == null) {
            throw new IllegalArgumentException("No Operation named [" + name + "] in the Graph");
        }
        return operation;
    }

    /** Runs the session on the fed inputs; with metadata, the run metadata comes back too. */
    public request.AdRequestBuilder run(boolean withMetadata) {
        org.tensorflow.Session.Runner runner = session.runner();
        for (int i = 0; i < inputs.size(); i++) {
            runner.feed(((tensordata.OutputRef) inputs.get(i)).op().name(), (org.tensorflow.Tensor) inputTensors.get(i));
        }
        for (Object output : outputs) {
            runner.fetch(((tensordata.OutputRef) output).op().name());
        }
        if (runOptions != null) {
            runner.setOptions(runOptions);
        }
        return runner.runAndFetchMetadata();
    }

    /** As the search-ad request: its query, publisher id, app version and extra parameters. */
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extraParams;
}
