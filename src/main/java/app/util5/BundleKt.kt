/*
 * Copies each map entry into the given bundle, choosing the put method from the value's runtime
 * type, and returns that same bundle.
 */
package app.util5

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

@Suppress("CyclomaticComplexMethod")
fun Map<String, Any?>.putAllIntoBundle(bundle: Bundle): Bundle {
    for ((key, value) in this) {
        // Branch order decides the put. A Bundle is also Parcelable and a String is also
        // Serializable, so the earlier branch wins. Boxed Int, Long or Boolean reach
        // putSerializable, and a null value throws, leaving earlier entries in the bundle.
        when (value) {
            is IBinder -> bundle.putBinder(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Byte -> bundle.putByte(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is Char -> bundle.putChar(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Float -> bundle.putFloat(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Short -> bundle.putShort(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
        }
    }
    return bundle
}
