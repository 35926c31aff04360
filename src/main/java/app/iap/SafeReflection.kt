package app.iap

import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Utility class for safe reflection operations.
 */
object SafeReflection {

    /**
     * Finds a class by name without throwing an exception.
     * @param className The fully qualified name of the class to find
     * @return The Class object or null if not found
     */
    @JvmStatic
    fun findClass(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(
                SafeReflection::class.java)
        ) return null
        // The expected not-found case returns null quietly; any other failure is reported to
        // ExceptionGuard and also returns null.
        try {
            return try {
                // Class.forName uses this class's loader and runs the static initializer;
                // findClassWithLoader uses the context's loader and does not initialize the class.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                SafeReflection::class.java)
            return null
        }
    }

    /**
     * Finds a class by name without throwing an exception, using a specific class loader.
     * @param context The context for the class loader.
     * @param className The fully qualified name of the class to find.
     * @return The Class object or null if not found or an error occurs.
     */
    @JvmStatic
    fun findClassWithLoader(
        context: Context,
        className: String
    ): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(
                SafeReflection::class.java)
        ) return null
        try {
            return try {
                context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                SafeReflection::class.java)
            return null
        }
    }

    /**
     * Gets a declared method safely without throwing exceptions.
     * @param clazz The class to find the method in
     * @param methodName The name of the method
     * @param parameterTypes The parameter types of the method
     * @return The Method object or null if not found or an error occurred
     */
    @JvmStatic
    fun getDeclaredMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(
                SafeReflection::class.java)
        ) return null
        try {
            return try {
                // Finds methods of any visibility, but only those declared on clazz itself, not
                // inherited ones.
                clazz.getDeclaredMethod(methodName,
                    *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                SafeReflection::class.java)
            return null
        }
    }

    /**
     * Gets a public method safely without throwing exceptions.
     * @param clazz The class to find the method in
     * @param methodName The name of the method
     * @param parameterTypes The parameter types of the method
     * @return The Method object or null if not found or an error occurred
     */
    @JvmStatic
    fun getMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(
                SafeReflection::class.java)
        ) return null
        try {
            return try {
                // Finds only public methods, inherited ones included.
                clazz.getMethod(methodName,
                    *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                SafeReflection::class.java)
            return null
        }
    }

    /**
     * Invokes a method safely without throwing exceptions.
     * @param clazz The class to cast the receiver to
     * @param method The method to invoke
     * @param receiver The object to invoke the method on
     * @param args The arguments to pass to the method
     * @return The result of the method invocation or null if an error occurred
     */
    @JvmStatic
    fun invokeMethodSafely(
        clazz: Class<*>,
        method: Method,
        receiver: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashShieldHandler.isObjectCrashing(
                SafeReflection::class.java)
        ) return null
        try {
            // A receiver of the wrong type fails this cast and is reported; a null receiver is
            // passed through, as a static method needs.
            val safeReceiver = receiver?.let { clazz.cast(it) }
            return try {
                // Null is returned both on failure and when the target returns null or is void, so
                // callers cannot tell these apart. Exceptions thrown by the target arrive wrapped
                // in InvocationTargetException and are dropped without being reported.
                method.invoke(safeReceiver,
                    *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                SafeReflection::class.java)
            return null
        }
    }
}
