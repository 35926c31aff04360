package gender.picker

import app.education.PickerAdapter
import app.ui.binding.HeaderRowBinding
import com.evvetra.crowdfund.view.master.gender.Gender

/**
 * Rows of gender names for the gender picker.
 */
class GenderAdapter : PickerAdapter<Gender, HeaderRowBinding>(HeaderRowBinding::inflate, { it.titleText }, { it.name })
