/*
 * Returns the activity's ViewModelStore on each invoke, so view models created through it are kept
 * in that activity's store.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class RegisterFormStoreProducer1(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
