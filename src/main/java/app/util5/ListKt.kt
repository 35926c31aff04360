/*
 * Copies the list, element by element and in order, into a new ArrayList.
 */
package app.util5

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val result = ArrayList<T>()
    for (item in this) {
        result.add(item)
    }
    return result
}
