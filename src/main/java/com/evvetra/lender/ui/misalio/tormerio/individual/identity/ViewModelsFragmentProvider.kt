/*
 * Returns the same fragment, given at construction, on every call.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
