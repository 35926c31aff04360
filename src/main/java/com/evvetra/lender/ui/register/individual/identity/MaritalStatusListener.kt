/*
 * Passes the marital status picked in the single-selection sheet, as a (name, value) pair, on to
 * the identity activity's view model.
 */
package com.evvetra.lender.ui.register.individual.identity

import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet

class MaritalStatusListener(
    private val activity: RegisterLenderIndividualIdentityActivity
) : FilterSingleSelectionBottomSheet.Listener {

    override fun onItemSelected(item: Pair<String, String>) {
        activity.viewModel.onSelectMaritalStatus(item)
    }
}
