/*
 * Returns CreationExtras from the optional producer if one was passed in, falling back to the
 * activity's defaultViewModelCreationExtras when it is null.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda9(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
