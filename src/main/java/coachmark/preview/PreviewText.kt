@file:JvmName("PreviewText")

package coachmark.preview

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The text the coach-mark previews show: the name they pass.
 */
@Composable
fun show(name: String) {
    Text(text = name)
}
