/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the Lazy, later
 * calls reuse that owner.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
