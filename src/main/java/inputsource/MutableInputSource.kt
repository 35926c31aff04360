/*
 * Holds an input source in Compose state, so reads of value are tracked for recomposition;
 * setSource stores a new wrapper around the given Int.
 */
package inputsource

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableInputSource(source : InputSource, private val listener : (Int) -> kotlin.Unit) : ReadableInputSource {
    private val state : MutableState<InputSource> = mutableStateOf(source)
    override val value : Int get() = state.value.value
    fun setSource(source: Int) {
        state.value = InputSource(source)
    }
}
