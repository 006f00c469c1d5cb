// Stand-in for Crashlytics' internal MetaDataStore: writes a session's user data, custom keys and
// rollout state as JSON files under the session's folder.
package app.crash.metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final FileStore fileStore;

    public ConfigStore(File rootDir) {
        this.fileStore = new FileStore(rootDir);
    }

    /** Writes the custom keys (internal ones to their own file) of the session. */
    public void writeKeyMap(Map<String, String> keys, String sessionId, boolean isInternal) {
        write(this.fileStore.getFile(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    public void saveValues(Map<String, String> keys, String sessionId, boolean isInternal) {
        writeKeyMap(keys, sessionId, isInternal);
    }

    /** Writes the rollout assignments of the session. */
    public void writeKeys(String sessionId, List rollouts) {
        save(sessionId, rollouts);
    }

    public void save(String sessionId, List rollouts) {
        try {
            JSONObject json = new JSONObject();
            json.put("rollouts", new JSONArray(rollouts));
            write(this.fileStore.getFile(sessionId, "rollouts-state"), json.toString());
        } catch (Exception e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
        }
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(text);
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error writing " + file.getName(), e);
        }
    }

    /** Stand-in for Crashlytics' FileStore: one folder per session. */
    public static class FileStore {
        public final File rootDir;

        public FileStore(File rootDir) {
            this.rootDir = rootDir;
        }

        public File getFile(String sessionId, String name) {
            File dir = new File(this.rootDir, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
