package app.util5

/**
 * Returns a new list, so changing it leaves the source untouched. Nulls are kept.
 */
fun List<Any?>.toArrayList(): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    for (item in this) {
        result.add(item)
    }
    return result
}
