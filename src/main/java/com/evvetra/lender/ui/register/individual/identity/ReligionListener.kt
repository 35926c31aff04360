/*
 * Sends the religion picked in the single-selection sheet, as a (name, value) pair, to the
 * identity activity's view model.
 */
package com.evvetra.lender.ui.register.individual.identity

import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet

class ReligionListener(
    private val activity: RegisterLenderIndividualIdentityActivity
) : FilterSingleSelectionBottomSheet.Listener {

    override fun onItemSelected(item: Pair<String, String>) {
        activity.viewModel.onSelectReligion(item)
    }
}
