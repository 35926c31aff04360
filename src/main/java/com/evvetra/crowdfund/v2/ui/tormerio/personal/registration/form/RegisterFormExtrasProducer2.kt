/*
 * Supplies CreationExtras for creating a view model, preferring a caller-given producer and
 * falling back to the activity's default extras.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class RegisterFormExtrasProducer2(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both end in the default branch.
        val extras: CreationExtras? = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
