/*
 * Wraps a producer as a function type, calling it anew on every invoke without caching the owner.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
