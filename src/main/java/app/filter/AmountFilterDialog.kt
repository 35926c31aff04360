/*
 * Bottom-sheet amount filter that maps four chips to a min/max pair kept in
 * MyApplication.pageIndex and retryDelay. On creation it checks the chip whose pair equals the
 * stored one, then wires the chip group and three buttons. Apply writes the checked chip's pair
 * back, reports its label to the listener and dismisses; clear resets the pair to 0 and 99 without
 * closing. A dismissal with no chip checked reports the first chip's label, so after cancel the
 * listener hears something only when nothing is checked.
 */
package app.filter

import common.AppBottomSheetFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ChipFilterBinding2
import com.evvetra.crowdfund.MyApplication
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class AmountFilterDialog(private val listener: AppBottomSheetFragment.Listener? = null) : AppBottomSheetFragment<ChipFilterBinding2>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChipFilterBinding2.inflate(inflater, container, false)


    /**
     * Both apply and cancel end here through dismiss(); a checked chip means nothing more is sent
     * from this method.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing picked: report the first chip's label
        if (requireBinding().chipGroup.findViewById<Chip?>(requireBinding().chipGroup.checkedChipId) == null)
            listener?.onSelected(requireBinding().firstChip.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCurrentFilter()
        bindListeners()
    }

    private fun bindCurrentFilter() {
        // Keys on the pair joined as "min,max": pageIndex 7 and retryDelay 12 give "7,12" and
        // check the third chip, while a pair with no case leaves every chip unchecked.
        when (MyApplication.instance.pageIndex.toString() + "," + MyApplication.instance.retryDelay.toString()) {
            "0,99" -> requireBinding().firstChip.isChecked = true
            "13,99" -> requireBinding().secondChip.isChecked = true
            "7,12" -> requireBinding().thirdChip.isChecked = true
            "0,6" -> requireBinding().fourthChip.isChecked = true
        }
        // Clear starts enabled; apply only when a chip matched the stored pair.
        requireBinding().footerText.isEnabled = true
        requireBinding().headerText.isEnabled = requireBinding().chipGroup.checkedChipId != View.NO_ID
    }

    private fun bindListeners() {
        requireBinding().chipGroup.setOnCheckedStateChangeListener { group, checkedIds -> onCheckedChipsChanged(group, checkedIds) }
        requireBinding().footerText.setOnClickListener { onClearClicked(it) }
        requireBinding().leadingIcon.setOnClickListener { onCancelClicked(it) }
        requireBinding().headerText.setOnClickListener { onApplyClicked(it) }
    }

    private fun onCheckedChipsChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Any checked chip enables both buttons; an empty list, which clearCheck() also delivers,
        // disables them.
        requireBinding().footerText.isEnabled = checkedIds.size > 0
        requireBinding().headerText.isEnabled = checkedIds.size > 0
    }

    private fun onClearClicked(it: View) {
        // 0 and 99 is the first chip's pair and the apply fallback, so reopening after clear
        // checks the first chip.
        MyApplication.instance.pageIndex = 0
        MyApplication.instance.retryDelay = 99
        requireBinding().chipGroup.clearCheck()
        requireBinding().footerText.isEnabled = false
        requireBinding().headerText.isEnabled = false
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    private fun onApplyClicked(it: View) {

        val chip = requireBinding().chipGroup.findViewById<Chip>(requireBinding().chipGroup.checkedChipId)
        val (min, max) = when (chip) {
            requireBinding().firstChip -> 0 to 99
            requireBinding().secondChip -> 13 to 99
            requireBinding().thirdChip -> 7 to 12
            requireBinding().fourthChip -> 0 to 6
            else -> 0 to 99
        }
        MyApplication.instance.pageIndex = min
        MyApplication.instance.retryDelay = max
        // The label is sent here because onDismiss stays silent whenever a chip is checked.
        listener?.onSelected(chip.text.toString())
        dismiss()
    }

    companion object {
        fun create(listener: AppBottomSheetFragment.Listener) = AmountFilterDialog(listener)
    }
}
