package app.district

import app.education.PickerAdapter
import app.ui.binding.TextLayoutBinding
import com.evvetra.crowdfund.view.master.district.District

/**
 * The district list of DistrictSelectionDialog: one text row per district name.
 */
class DistrictAdapter : PickerAdapter<District, TextLayoutBinding>(TextLayoutBinding::inflate, { it.text }, { it.getDistrictName() }) {

    /**
     * Returns the live backing list; callers that change it notify the adapter themselves.
     */
    fun getDistricts(): MutableList<District> = items
}
