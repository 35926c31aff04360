/*
 * Three-state bottom-sheet filter kept in MyApplication.sessionId as the string "true", the string
 * "false" or null, one chip per state. On creation the stored value checks its chip and both
 * buttons start enabled. Apply writes the checked chip's value and dismisses; clear sets null and
 * unchecks all chips without closing. Each dismissal reports the checked chip's label, or the
 * all-chip's label when none is checked, including after a cancel that wrote nothing.
 */
package app.filter

import app.ui.binding.ChipFilterBinding
import common.AppBottomSheetFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvetra.crowdfund.MyApplication
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class YesNoFilterDialog(private val listener: AppBottomSheetFragment.Listener? = null) : AppBottomSheetFragment<ChipFilterBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChipFilterBinding.inflate(layoutInflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val selectedChip = requireBinding().chipGroup.findViewById<Chip?>(requireBinding().chipGroup.checkedChipId)
        if (selectedChip != null)
            listener?.onSelected(selectedChip.text.toString())
        else
            listener?.onSelected(requireBinding().chipAll.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSelection()
        requireBinding().chipGroup.setOnCheckedStateChangeListener { group, checkedIds -> onChipsChanged(group, checkedIds) }
        requireBinding().footerText.setOnClickListener { onClearClicked(it) }
        requireBinding().iconImage.setOnClickListener { onCancelClicked(it) }
        requireBinding().titleText.setOnClickListener { onApplyClicked(it) }
    }

    private fun bindSelection() {

        // Any other string leaves every chip unchecked.
        when (MyApplication.instance.sessionId) {
            "true" -> requireBinding().chipFirst.isChecked = true
            "false" -> requireBinding().chipSecond.isChecked = true
            null -> requireBinding().chipAll.isChecked = true
        }
        requireBinding().footerText.isEnabled = true
        requireBinding().titleText.isEnabled = true
    }

    private fun onChipsChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Unlike the amount filter, any change enables both buttons, even one that leaves no chip
        // checked.
        requireBinding().footerText.isEnabled = true
        requireBinding().titleText.isEnabled = true
    }

    private fun onClearClicked(it: View) {
        MyApplication.instance.sessionId = null
        // clearCheck() fires onChipsChanged, which enables both buttons, so they are disabled only
        // after it.
        requireBinding().chipGroup.clearCheck()
        requireBinding().footerText.isEnabled = false
        requireBinding().titleText.isEnabled = false
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    private fun onApplyClicked(it: View) {

        val chip = requireBinding().chipGroup.findViewById<Chip>(requireBinding().chipGroup.checkedChipId)
        // The all chip and an empty selection both fall to else and store null, the same value
        // clear writes.
        val id = when (chip) {
            requireBinding().chipFirst -> "true"
            requireBinding().chipSecond -> "false"
            else -> null
        }
        MyApplication.instance.sessionId = id
        dismiss()
    }

    companion object {
        fun create(listener: AppBottomSheetFragment.Listener) = YesNoFilterDialog(listener)
    }
}
