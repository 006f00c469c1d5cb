package consent.dialog;

/**
 * Views of one of four screens, picked by kind: 4 frame download, 5 settings, 6 weekly premium,
 * 7 saved-photo detail. The nine views come in the order each screen's layout lists them; callers
 * cast each field to its view class. Fields of the other kinds stay null.
 */
public final class ActivityPhotoDetailBinding {
    public final int kind;
    public Object adContainer;
    public Object adHolder;
    public Object backButton;
    public Object cardView;
    public Object downloadButton;
    public Object photoView;
    public Object bannerContainer;
    public Object termsRow;
    public Object shareRow;
    public Object languageRow;
    public Object privacyRow;
    public Object versionText;
    public Object optionOneLayout;
    public Object closeButton;
    public Object premiumLayout;
    public Object progressBar;
    public Object priceText;
    public Object optionThreeText;
    public Object optionTwoText;
    public Object planText;
    public Object imageView1;
    public Object imageView2;
    public Object imageView3;
    public Object imageView4;
    public Object imageView5;
    public Object adDelegate;
    public Object photoPager;

    public ActivityPhotoDetailBinding(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.cardView = second;
                this.downloadButton = third;
                this.backButton = fourth;
                this.photoView = fifth;
                this.adContainer = sixth;
                this.adHolder = seventh;
                this.progressText = eighth;
                this.statusText = ninth;
                break;
            case 5:
                this.backButton = second;
                this.termsRow = third;
                this.shareRow = fourth;
                this.languageRow = fifth;
                this.privacyRow = sixth;
                this.bannerContainer = seventh;
                this.adHolder = eighth;
                this.versionText = ninth;
                break;
            case 6:
                this.optionOneLayout = second;
                this.closeButton = third;
                this.premiumLayout = fourth;
                this.progressBar = fifth;
                this.priceText = sixth;
                this.optionThreeText = seventh;
                this.optionTwoText = eighth;
                this.planText = ninth;
                break;
            default:
                this.imageView1 = second;
                this.imageView2 = third;
                this.imageView3 = fourth;
                this.imageView4 = fifth;
                this.imageView5 = sixth;
                this.adContainer = seventh;
                this.adDelegate = eighth;
                this.photoPager = ninth;
                break;
        }
    }

    /*
     * TensorFlowInferenceInterface, merged into this class (SegmentationTask, Segmenter): the
     * graph loaded from assets/auto.pb, its session and runner, the names and tensors of the last
     * run.
     */
    public Object graph;
    public Object session;
    public Object runner;
    public java.util.ArrayList feedNames = new java.util.ArrayList();
    public java.util.ArrayList feedTensors = new java.util.ArrayList();
    public java.util.ArrayList outputNames = new java.util.ArrayList();
    public java.util.ArrayList outputTensors = new java.util.ArrayList();
    public Object runStats;

    /** Loads the model asset auto.pb; the graph stand-in also takes it when the asset is absent. */
    public ActivityPhotoDetailBinding(android.content.res.AssetManager assets) {
        this.kind = 8;
        byte[] graphDef;
        try (java.io.InputStream in = assets.open("auto.pb")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            graphDef = out.toByteArray();
        } catch (java.io.IOException e) {
            graphDef = new byte[0];
        }
        org.tensorflow.Graph g = new org.tensorflow.Graph();
        g.importGraphDef(graphDef);
        this.graph = g;
        org.tensorflow.Session s = new org.tensorflow.Session(g);
        this.session = s;
        this.runner = new app.messaging.AdRequestConfig(s);
    }

    /** Clears the fetched names and tensors of the previous run. */
    public void startRun() {
        outputNames.clear();
        outputTensors.clear();
    }

    /** Clears the fed names and tensors once a run is over. */
    public void close() {
        feedNames.clear();
        feedTensors.clear();
    }

    /** The download screen's percent text (kind 4). */
    public Object progressText;

    /** The download screen's status text, "download complete" once the file is written (kind 4). */
    public Object statusText;
}
