/*
 * Lets the user tick P2P campaign types and reports the choice through an optional listener.
 * selectedFilters is the single record of what is picked. onCheckedChanged updates it from user
 * presses and keeps the group boxes in line, the reset, cancel and confirm buttons act on it, and
 * onDismiss turns it into the string sent to the listener. Confirming writes the selected codes to
 * MyApplication's cachedValue. The next sheet's onViewCreated reads them back through
 * restoreSelections before any check listener is attached.
 */
package app.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import common.AppBottomSheetFragment
import app.resources4.ResourceIds2
import app.ui.binding.CheckBoxGroupBinding
import com.evvetra.crowdfund.MyApplication

/**
 * This bottom sheet picks P2P campaign types. optionOne toggles everything, optionNine toggles the
 * business group, and optionFour toggles the loan group. Each remaining option is a single type.
 * The framework re-creates the sheet (a turned screen, a restored process) without the listener,
 * which cannot be kept; that sheet only caches its confirmed codes.
 */
class P2pFilterDialog(
    private val listener: AppBottomSheetFragment.Listener? = null
) : AppBottomSheetFragment<CheckBoxGroupBinding>(),
    CompoundButton.OnCheckedChangeListener {

    companion object {

        /**
         * Eight codes exist: five business codes and three loan codes. The loan codes count
         * P2P_SWIFT_LOAN, which has no checkbox and enters the map only with the loan group or
         * from the cache.
         */
        private const val MAX_FILTER_COUNT = 8

        fun newInstance(
            listener: AppBottomSheetFragment.Listener
        ): P2pFilterDialog {
            return P2pFilterDialog(listener)
        }
    }

    /**
     * Keys are type codes and values are checkbox labels, except P2P_SWIFT_LOAN, whose value is
     * its own code. onConfirmClick caches the keys, and onDismiss reports the values.
     */
    private val selectedFilters: HashMap<String, String> = HashMap()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CheckBoxGroupBinding {
        // The fragment's own layoutInflater is used; the inflater parameter is not read.
        return CheckBoxGroupBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Only user presses go further. The cascades below set isChecked on other boxes, which
        // calls this method again for each of them, and those calls stop here because the box is
        // not pressed. A null button passes the guard.
        if (buttonView != null && !buttonView.isPressed) {
            return
        }

        when (buttonView) {
            // Each single business box adds or removes its code, with its label as the value.
            // setBusinessGroupChecked then unchecks optionNine on any uncheck and checks it once
            // all five business codes are present.
            binding.optionTwo -> {
                if (isChecked) {
                    selectedFilters["P2P_BUSINESS"] = binding.optionTwo.text.toString()
                } else {
                    selectedFilters.remove("P2P_BUSINESS")
                }
                setBusinessGroupChecked(isChecked)
            }

            binding.optionTen -> {
                if (isChecked) {
                    selectedFilters["P2P_SUPPLY_CHAIN_FINANCING"] =
                        binding.optionTen.text.toString()
                } else {
                    selectedFilters.remove("P2P_SUPPLY_CHAIN_FINANCING")
                }
                setBusinessGroupChecked(isChecked)
            }

            binding.optionThree -> {
                if (isChecked) {
                    selectedFilters["P2P_INSTANT_FINANCING"] =
                        binding.optionThree.text.toString()
                } else {
                    selectedFilters.remove("P2P_INSTANT_FINANCING")
                }
                setBusinessGroupChecked(isChecked)
            }

            binding.optionEight -> {
                if (isChecked) {
                    selectedFilters["P2P_ONLINE_MERCHANT"] =
                        binding.optionEight.text.toString()
                } else {
                    selectedFilters.remove("P2P_ONLINE_MERCHANT")
                }
                setBusinessGroupChecked(isChecked)
            }

            binding.optionFive -> {
                if (isChecked) {
                    selectedFilters["P2P_DISTRIBUTOR_FINANCING"] =
                        binding.optionFive.text.toString()
                } else {
                    selectedFilters.remove("P2P_DISTRIBUTOR_FINANCING")
                }
                setBusinessGroupChecked(isChecked)
            }

            binding.optionSix -> {
                // Loan boxes follow the same pattern against optionFour, whose group also needs
                // P2P_SWIFT_LOAN.
                if (isChecked) {
                    selectedFilters["P2P_EMPLOYEE_LOAN"] =
                        binding.optionSix.text.toString()
                } else {
                    selectedFilters.remove("P2P_EMPLOYEE_LOAN")
                }
                setLoanGroupChecked(isChecked)
            }

            binding.optionSeven -> {
                if (isChecked) {
                    selectedFilters["P2P_CASH_LOAN"] =
                        binding.optionSeven.text.toString()
                } else {
                    selectedFilters.remove("P2P_CASH_LOAN")
                }
                setLoanGroupChecked(isChecked)
            }

            binding.optionOne -> {
                // Pressing optionOne sets both group boxes and every child. The map is filled or
                // emptied by the children setters, since these programmatic checks stop at the
                // press guard.
                binding.optionNine.isChecked = isChecked
                binding.optionFour.isChecked = isChecked
                setBusinessChildrenChecked(isChecked)
                setLoanChildrenChecked(isChecked)
            }

            binding.optionNine -> {
                setBusinessChildrenChecked(isChecked)
            }

            binding.optionFour -> {
                setLoanChildrenChecked(isChecked)
            }
        }

        if (buttonView != binding.optionOne) {
            binding.optionOne.isChecked = selectedFilters.values.isEmpty()
        }

        // Reset and confirm are enabled only while at least one code is in the map.
        val isEnable = selectedFilters.values.size != 0

        binding.captionText.isEnabled = isEnable
        binding.titleText.isEnabled = isEnable
    }

    /**
     * This runs after confirm, cancel, or any other dismissal, so the listener, when there is one,
     * always receives the current selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Labels are joined with a trailing comma, so an empty map gives an empty string; the last
        // branch drops the final comma.
        var filterString = ""
        selectedFilters.values.forEach { value ->
            filterString += "$value,"
        }

        // If nothing selected or select all, send get all str
        when {
            filterString.isEmpty() -> {
                listener?.onSelected(
                    getString(ResourceIds2.allFilters)
                )
            }

            // Eight entries means every code, P2P_SWIFT_LOAN included.
            selectedFilters.values.size == MAX_FILTER_COUNT -> {
                listener?.onSelected(
                    getString(ResourceIds2.allFilters)
                )
            }

            // Branch order sets precedence. With all five business codes plus P2P_CASH_LOAN, only
            // optionNine's label is sent. A complete loan group is reported only when the business
            // group is incomplete.
            isBusinessGroupSelected() -> {
                listener?.onSelected(
                    binding.optionNine.text.toString()
                )
            }

            isLoanGroupSelected() -> {
                listener?.onSelected(
                    binding.optionFour.text.toString()
                )
            }
            else -> {
                // Labels A and B give "A,B,", and dropLast(1) sends "A,B"; the order follows
                // HashMap iteration.
                listener?.onSelected(
                    filterString.dropLast(1)
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Selections are restored before listeners are bound, so the restored isChecked writes
        // never reach onCheckedChanged.
        restoreSelections()

        bindCheckListeners()

        // captionText resets, iconView cancels and titleText confirms; each handler receives this
        // sheet as its dialog.
        binding.captionText.setOnClickListener {
            onResetClick(this, it)
        }

        binding.iconView.setOnClickListener {
            onCancelClick(this, it)
        }

        binding.titleText.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    private fun restoreSelections() {
        // cachedValue holds the comma-joined codes written by onConfirmClick. A null value leaves
        // every box unchecked, and codes not listed below are ignored.
        MyApplication.getInstance().cachedValue?.let {
            val filters = it.split(",")
            filters.forEach { filter ->
                when (filter) {
                    "P2P_BUSINESS" -> {
                        selectedFilters["P2P_BUSINESS"] =
                            binding.optionTwo.text.toString()
                        binding.optionTwo.isChecked = true
                    }

                    "P2P_SUPPLY_CHAIN_FINANCING" -> {
                        selectedFilters["P2P_SUPPLY_CHAIN_FINANCING"] =
                            binding.optionTen.text.toString()
                        binding.optionTen.isChecked = true
                    }

                    "P2P_INSTANT_FINANCING" -> {
                        selectedFilters["P2P_INSTANT_FINANCING"] =
                            binding.optionThree.text.toString()
                        binding.optionThree.isChecked = true
                    }

                    "P2P_CASH_LOAN" -> {
                        selectedFilters["P2P_CASH_LOAN"] =
                            binding.optionSeven.text.toString()
                        binding.optionSeven.isChecked = true
                    }

                    "P2P_SWIFT_LOAN" -> {
                        // P2P_SWIFT_LOAN has no box, so only its map entry is restored.
                        selectedFilters["P2P_SWIFT_LOAN"] =
                            "P2P_SWIFT_LOAN"
                    }

                    "P2P_DISTRIBUTOR_FINANCING" -> {
                        selectedFilters["P2P_DISTRIBUTOR_FINANCING"] =
                            binding.optionFive.text.toString()
                        binding.optionFive.isChecked = true
                    }

                    "P2P_EMPLOYEE_LOAN" -> {
                        selectedFilters["P2P_EMPLOYEE_LOAN"] =
                            binding.optionSix.text.toString()
                        binding.optionSix.isChecked = true
                    }

                    "P2P_ONLINE_MERCHANT" -> {
                        selectedFilters["P2P_ONLINE_MERCHANT"] =
                            binding.optionEight.text.toString()
                        binding.optionEight.isChecked = true
                    }
                }
            }

            // The group boxes come from the restored map. optionOne is checked only when both
            // groups are complete.
            binding.optionNine.isChecked =
                isBusinessGroupSelected()
            binding.optionFour.isChecked =
                isLoanGroupSelected()

            binding.optionOne.isChecked =
                binding.optionNine.isChecked == true && binding.optionFour.isChecked == true

            if (filters.isNotEmpty()) {
                binding.captionText.isEnabled = true
                binding.titleText.isEnabled = true
            }
        }
    }

    private fun onResetClick(
        dialog: P2pFilterDialog,
        view: View
    ) {
        // Reset clears the cache at once, unchecks every box, empties the map and disables both
        // buttons, but leaves the sheet open.
        MyApplication.getInstance().cachedValue = null
        dialog.setBusinessGroupChecked(false)
        dialog.setLoanGroupChecked(false)

        dialog.setBusinessChildrenChecked(false)
        dialog.setLoanChildrenChecked(false)

        dialog.binding.optionOne.isChecked = false
        dialog.selectedFilters.clear()

        dialog.binding.captionText.isEnabled = false
        dialog.binding.titleText.isEnabled = false
    }

    private fun onCancelClick(
        dialog: P2pFilterDialog,
        view: View
    ) {
        // Cancel leaves the cache unchanged, but onDismiss still reports the current map to the
        // listener.
        dialog.dismiss()
    }

    private fun onConfirmClick(
        dialog: P2pFilterDialog,
        view: View
    ) {
        // Keys, not labels, are cached, joined by commas in HashMap order. For P2P_CASH_LOAN and
        // P2P_SWIFT_LOAN the cache gets those two codes with one comma between them, and an empty
        // map caches an empty string.
        var filterString = ""
        dialog.selectedFilters.keys.forEach { string ->
            filterString += "$string,"
        }


        MyApplication.getInstance().cachedValue = filterString.dropLast(1)

        dialog.dismiss()
    }

    private fun bindCheckListeners() {
        // All ten boxes share this fragment as listener, so onCheckedChanged tells them apart by
        // identity.
        binding.optionOne.setOnCheckedChangeListener(this)
        binding.optionNine.setOnCheckedChangeListener(this)
        binding.optionFour.setOnCheckedChangeListener(this)
        binding.optionTwo.setOnCheckedChangeListener(this)
        binding.optionTen.setOnCheckedChangeListener(this)
        binding.optionThree.setOnCheckedChangeListener(this)
        binding.optionEight.setOnCheckedChangeListener(this)
        binding.optionFive.setOnCheckedChangeListener(this)
        binding.optionSix.setOnCheckedChangeListener(this)
        binding.optionSeven.setOnCheckedChangeListener(this)
    }

    /**
     * Loan
     */

    private fun setLoanGroupChecked(isChecked: Boolean) {
        // Unchecking any member unchecks the group box. Checking one checks the group box only
        // when the whole group is in the map; otherwise the box is left as it is.
        if (!isChecked) {
            binding.optionFour.isChecked = false
        } else if (isLoanGroupSelected()) {
            binding.optionFour.isChecked = true
        }
    }

    /**
     * Complete means all three loan codes, P2P_SWIFT_LOAN included.
     */
    private fun isLoanGroupSelected(): Boolean {
        return (
            selectedFilters.containsKey("P2P_EMPLOYEE_LOAN") &&
                selectedFilters.containsKey("P2P_CASH_LOAN") &&
                selectedFilters.containsKey("P2P_SWIFT_LOAN")
            )
    }

    private fun setLoanChildrenChecked(isChecked: Boolean) {
        // Sets both loan boxes and adds or removes all three loan codes, including P2P_SWIFT_LOAN,
        // which has no box.
        binding.optionSix.isChecked = isChecked
        binding.optionSeven.isChecked = isChecked
        if (isChecked) {
            selectedFilters["P2P_EMPLOYEE_LOAN"] =
                binding.optionSix.text.toString()
            selectedFilters["P2P_CASH_LOAN"] =
                binding.optionSeven.text.toString()
            selectedFilters["P2P_SWIFT_LOAN"] =
                "P2P_SWIFT_LOAN"
        } else {
            selectedFilters.remove("P2P_EMPLOYEE_LOAN")
            selectedFilters.remove("P2P_CASH_LOAN")
            selectedFilters.remove("P2P_SWIFT_LOAN")
        }
    }

    /**
     * Business
     */

    private fun setBusinessGroupChecked(isChecked: Boolean) {
        // Follows the same rule as setLoanGroupChecked, applied to optionNine and the five
        // business codes.
        if (!isChecked) {
            binding.optionNine.isChecked = false
        } else if (isBusinessGroupSelected()) {
            binding.optionNine.isChecked = true
        }
    }

    private fun isBusinessGroupSelected(): Boolean {
        return selectedFilters.containsKey("P2P_BUSINESS") &&
            selectedFilters.containsKey("P2P_SUPPLY_CHAIN_FINANCING") &&
            selectedFilters.containsKey("P2P_INSTANT_FINANCING") &&
            selectedFilters.containsKey("P2P_ONLINE_MERCHANT") &&
            selectedFilters.containsKey("P2P_DISTRIBUTOR_FINANCING")
    }

    private fun setBusinessChildrenChecked(isChecked: Boolean) {
        // Sets all five business boxes and writes their codes to the map here, because these
        // programmatic checks stop at the press guard.
        binding.optionTwo.isChecked = isChecked
        binding.optionTen.isChecked = isChecked
        binding.optionThree.isChecked = isChecked
        binding.optionEight.isChecked = isChecked
        binding.optionFive.isChecked = isChecked
        if (isChecked) {
            selectedFilters["P2P_BUSINESS"] =
                binding.optionTwo.text.toString()
            selectedFilters["P2P_SUPPLY_CHAIN_FINANCING"] =
                binding.optionTen.text.toString()
            selectedFilters["P2P_INSTANT_FINANCING"] =
                binding.optionThree.text.toString()
            selectedFilters["P2P_ONLINE_MERCHANT"] =
                binding.optionEight.text.toString()
            selectedFilters["P2P_DISTRIBUTOR_FINANCING"] =
                binding.optionFive.text.toString()
        } else {
            selectedFilters.remove("P2P_BUSINESS")
            selectedFilters.remove("P2P_SUPPLY_CHAIN_FINANCING")
            selectedFilters.remove("P2P_INSTANT_FINANCING")
            selectedFilters.remove("P2P_ONLINE_MERCHANT")
            selectedFilters.remove("P2P_DISTRIBUTOR_FINANCING")
        }
    }
}
