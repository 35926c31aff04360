/*
 * Sort-order bottom sheet that maps six radio options to string keys stored in
 * MyApplication.pendingNote. On creation the stored key checks its option, and the group and
 * buttons are wired. Apply writes the checked option's key and dismisses; clear drops the stored
 * key and unchecks the group without closing. Cancel closes without writing anything, yet the
 * dismissal still reports whichever option is checked at that moment.
 */
package app.filter

import app.ui.binding.RadioGroupBinding
import common.AppBottomSheetFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evvetra.crowdfund.MyApplication

/**
 * Bottom sheet for the sort key stored in MyApplication.pendingNote; every dismissal reports the
 * checked option's label, or an empty string when none is checked, to the listener it was created
 * with (a sheet the framework re-creates has none).
 */
class SortOptionDialog(private val listener: AppBottomSheetFragment.Listener? = null) : AppBottomSheetFragment<RadioGroupBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RadioGroupBinding.inflate(layoutInflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val currentRadioButton: RadioButton? = requireBinding().optionGroup.findViewById(requireBinding().optionGroup.checkedRadioButtonId)
        if (currentRadioButton != null)
            listener?.onSelected(currentRadioButton.text.toString())
        else
            listener?.onSelected("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSortSelection()
        // Same key-to-option table as bindSortSelection; both run before the change listener is
        // attached, so restoring the stored key fires no change callback.
        when (MyApplication.instance.pendingNote) {
            "interest_asc" -> requireBinding().fifthOption.isChecked = true
            "campaigndate_desc" -> requireBinding().thirdOption.isChecked = true
            "campaigndate_asc" -> requireBinding().fourthOption.isChecked = true
            "interest_desc" -> requireBinding().firstOption.isChecked = true
            "loan_asc" -> requireBinding().sixthOption.isChecked = true
            "loan_desc" -> requireBinding().secondOption.isChecked = true
        }
        requireBinding().optionGroup.setOnCheckedChangeListener { groupS, checkedId ->
            onRadioChanged(
                groupS,
                checkedId
            )
        }
        requireBinding().descriptionText.setOnClickListener { onClearClicked(it) }
        requireBinding().iconImage.setOnClickListener { onCancelClicked(it) }
        requireBinding().titleText.setOnClickListener { onApplyClicked(it) }
    }

    /**
     * A stored key with no matching case leaves the group unchecked.
     */
    private fun bindSortSelection() {

        when (MyApplication.instance.pendingNote) {
            "interest_asc" -> requireBinding().fifthOption.isChecked = true
            "campaigndate_desc" -> requireBinding().thirdOption.isChecked = true
            "campaigndate_asc" -> requireBinding().fourthOption.isChecked = true
            "interest_desc" -> requireBinding().firstOption.isChecked = true
            "loan_asc" -> requireBinding().sixthOption.isChecked = true
            "loan_desc" -> requireBinding().secondOption.isChecked = true
        }
        if (requireBinding().optionGroup.checkedRadioButtonId != 0) {
            requireBinding().descriptionText.isEnabled = true
            requireBinding().titleText.isEnabled = true
        }
    }

    /**
     * Enables both buttons on every change, whatever checkedId is.
     */
    private fun onRadioChanged(group: RadioGroup, checkedId: Int) {
        requireBinding().descriptionText.isEnabled = true
        requireBinding().titleText.isEnabled = true
    }

    /**
     * clearCheck() runs before the buttons are disabled because it fires onRadioChanged, which
     * would otherwise switch them back on.
     */
    private fun onClearClicked(it: View) {
        MyApplication.instance.clearPendingNote()
        requireBinding().optionGroup.clearCheck()
        requireBinding().descriptionText.isEnabled = false
        requireBinding().titleText.isEnabled = false
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    private fun onApplyClicked(it: View) {

        val radioButton = requireBinding().optionGroup.findViewById<RadioButton>(requireBinding().optionGroup.checkedRadioButtonId)
        // Inverse of the table in onViewCreated, e.g. the fifth option yields "interest_asc". With
        // nothing checked, findViewById gets RadioGroup's -1 id and returns null, so the else
        // branch stores an empty string.
        val id = when (radioButton) {
            requireBinding().firstOption -> "interest_desc"
            requireBinding().secondOption -> "loan_desc"
            requireBinding().thirdOption -> "campaigndate_desc"
            requireBinding().fourthOption -> "campaigndate_asc"
            requireBinding().fifthOption -> "interest_asc"
            requireBinding().sixthOption -> "loan_asc"
            else -> ""
        }
        // Only the key is stored here; the label reaches the listener from onDismiss, which
        // dismiss() triggers.
        MyApplication.instance.pendingNote = id
        dismiss()
    }

    companion object {
        fun create(listener: AppBottomSheetFragment.Listener) = SortOptionDialog(listener)
    }
}
