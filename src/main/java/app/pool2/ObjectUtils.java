package app.pool2;

import java.util.Objects;

/**
 * Thin wrappers over java.util.Objects that keep call sites independent of it.
 */
public abstract class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }

    public static Object requireNonNull(Object o) {
        Objects.requireNonNull(o);
        return o;
    }

    /**
     * Unlike requireNonNull, lets the caller choose the exception message.
     */
    public static Object requireNonNullWithMessage(Object o, String errorMessage) {
        if (o == null) {
            throw new NullPointerException(errorMessage);
        }
        return o;
    }

    /**
     * Returns defaultValue only for a null obj; an object whose toString gives null is returned as null.
     */
    public static String toStringOrDefault(Object obj, String defaultValue) {
        return obj != null ? obj.toString() : defaultValue;
    }
}
