/*
 * Returns the activity's ViewModelStore on each invocation, deferring the lookup from construction
 * to call time.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
