package listener

import android.view.View
import android.widget.AdapterView

/**
 * Told which suggestion was picked in a CustomDropDownAutoComplete, with the same arguments as
 * AdapterView.OnItemClickListener.
 */
fun interface OnDropDownItemClickListener {
    fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long)
}
