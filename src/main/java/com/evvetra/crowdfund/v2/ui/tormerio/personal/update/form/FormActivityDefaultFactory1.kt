/*
 * Wraps the activity's default ViewModel factory in a function, reading it on each invoke rather
 * than at construction time.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.form

import androidx.activity.ComponentActivity

class FormActivityDefaultFactory(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
