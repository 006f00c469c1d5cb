// Stand-in for androidx.core's package-private ActivityRecreator statics, under the name the
// recreate task uses: the main-thread handler and the reflected ActivityThread members
// (recreateMethod = requestRelaunchActivity, mFieldA/mFieldB = performStopActivity with three and
// two parameters, listenerMap = Activity.mMainThread, tokenMap = Activity.mToken). A member that
// cannot be found stays null, and the caller then recreates plainly.
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class BaseActivity {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findActivityThread();
    public static final Field listenerMap = findField("mMainThread");
    public static final Field tokenMap = findField("mToken");
    public static final Method mFieldA = findMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method mFieldB = findMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method recreateMethod = findMethod("requestRelaunchActivity", android.os.IBinder.class, List.class, List.class,
            int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);

    private static Class<?> findActivityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
