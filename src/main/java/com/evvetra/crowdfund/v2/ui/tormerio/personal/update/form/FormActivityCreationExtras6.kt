/*
 * Supplies ViewModel creation extras lazily: invoke returns the caller's producer result when a
 * producer was given, otherwise the activity's default extras.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FormActivityCreationExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
