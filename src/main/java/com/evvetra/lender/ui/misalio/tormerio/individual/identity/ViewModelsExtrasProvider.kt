/*
 * Supplies CreationExtras for view model creation: the producer's result if it gives non-null,
 * else the owner's default extras when the owner offers them, else CreationExtras.Empty.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val viewModelCreationInvoke = extrasProducer?.invoke()
        return when {
            // The lazy owner is resolved only when the producer is absent or returns null.
            viewModelCreationInvoke != null -> viewModelCreationInvoke
            else -> (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
