/*
 * Wraps the activity's ViewModel store in a function, so the store is read only when invoke runs.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.form

import androidx.activity.ComponentActivity

class FormActivityViewModelStore5(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
