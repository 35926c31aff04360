package app.kabupaten.ui

import app.education.PickerAdapter
import app.ui.binding.TextLayoutBinding
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten

/**
 * The city (kabupaten) list of KabupatenDialogFragment: one text row per city name.
 */
class KabupatenAdapter : PickerAdapter<Kabupaten, TextLayoutBinding>(TextLayoutBinding::inflate, { it.text }, { it.getCityName() })
