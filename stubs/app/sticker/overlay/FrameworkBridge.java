// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the upload service bridge
// (zzpf) that builds its components, counts them and flushes. Nothing is uploaded here.
package app.sticker.overlay;

public class FrameworkBridge {
    public final Object app;
    public final TaskSource taskSource = new TaskSource();
    private final ConfigReader config = new ConfigReader();
    private final Diagnostics logger = new Diagnostics();
    private final MeasurementService worker = new MeasurementService();
    private final Object clock = new util.ObjectWrapper();
    public CollectorTask collector;
    public ActionHandler actionHandler;
    public ConnectorTask connector;
    public UploadComponent uploadComponent;
    public Scheduler scheduler;
    public SyncTask syncTask;
    public UploadHelper uploadHelper;
    public int initializedCount;
    public int expectedCount = 6;
    public boolean initialized;

    public FrameworkBridge(Object app) {
        this.app = app;
    }

    public MeasurementService worker() {
        return this.worker;
    }

    public ConfigReader config() {
        return this.config;
    }

    public Diagnostics logger() {
        return this.logger;
    }

    public Object clock() {
        return this.clock;
    }

    /**
     * Only a null component is rejected here, whereas the measurement library also rejects a
     * component that has been created but not yet initialized.
     */
    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void flush() {
    }
}
