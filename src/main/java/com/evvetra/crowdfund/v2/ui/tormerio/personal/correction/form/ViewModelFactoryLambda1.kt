/*
 * Returns the activity's default ViewModelProvider.Factory on each call, reading it when invoked
 * rather than at construction.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda1(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
