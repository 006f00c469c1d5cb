// Stand-in for Play services App Set's AppSetIdClient: fetches the app set id info as a task.
package app.appset;

import com.google.android.gms.tasks.Task;

public interface IdInfoSource {
    Task fetchIdInfo();
}
