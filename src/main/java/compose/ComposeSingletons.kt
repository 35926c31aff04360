package compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the content the test ComposeActivity sets as its UI: an empty full-screen box, the
 * testcompose package being a dummy screen. The getter keeps the name the activity calls.
 */
object ComposeSingletons {
    @get:JvmName("getLambda\$app_production")
    val lambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize())
    }
}
