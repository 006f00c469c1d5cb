package app.effects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The merged listeners here hold copies of the internal listeners of two served libraries
 * (MaterialRippleLayout's gesture and ripple-animator listeners, ZoomageView's gesture listener),
 * which use those classes' private members. The copies reach the members by their real names
 * through this reflection.
 */
public final class PrivateMembers {
    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Class<?> type = owner.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object owner, String name, Class<?>[] types, Object... args) {
        Class<?> type = owner.getClass();
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(owner, args);
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name);
    }
}
