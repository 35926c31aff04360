/*
 * Returns the activity's default ViewModelProvider.Factory, reading it from the stored activity on
 * each invoke rather than capturing it once.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class RegisterFormFactoryProducer3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
