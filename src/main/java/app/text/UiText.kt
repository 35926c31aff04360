/*
 * Holds UI text either as a ready string or as a string resource with format arguments, resolved
 * against a Context.
 */
package app.text

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {

  data class InputErrorText(val value: String) : UiText()
  class ResourceError(@StringRes val resId: Int, vararg val args: Any) : UiText()

  fun resolve(context: Context): String {
    return when (this) {
      is InputErrorText -> value
      is ResourceError -> context.getString(resId, *args)
    }
  }
}
