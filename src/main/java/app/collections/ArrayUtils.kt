package app.collections

// Returns the index of value, or the inverted insertion point when it is absent.
internal fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    // Only the first size elements are searched, which must be sorted ascending; size 0 returns
    // -1.
    var hi = size - 1

    while (lo <= hi) {
        // Unsigned shift halves the sum correctly even when lo + hi overflows Int.
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    // Inverting lo gives a negative result; for example an absent value that belongs at index 3
    // returns -4.
    return (lo.inv())
}

// Returns the index of value, or the inverted insertion point when it is absent.
internal fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    return (lo.inv())
}

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)
@JvmField
val EMPTY_LONGS: LongArray = LongArray(0)
@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * True when both are null or a equals b.
 */
internal fun objectEquals(a: Any?, b: Any?): Boolean = (((a == b) || (a != null && a == b)))

// Rounds up to the smallest size of the form 2^i - 12; larger requests are returned unchanged.
internal fun idealByteArraySize(need: Int): Int {
    for (i in 4..31) {
        if (need <= (1 shl i) - 12) return (1 shl i) - 12
    }
    return need
}

internal fun idealIntArraySize(need: Int): Int {
    // Works in bytes; for example need 10 becomes 40 bytes, rounded to 52, giving 13 ints.
    val bytes = idealByteArraySize(need * 4)
    return (bytes / 4)
}

internal fun idealLongArraySize(need: Int): Int {
    // For example need 3 becomes 24 bytes, rounded to 52, giving 6 longs since the division
    // truncates.
    val bytes = idealByteArraySize(need * 8)
    return (bytes / 8)
}
