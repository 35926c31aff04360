/*
 * Wraps a function as a lifecycle Observer whose identity is the function it forwards to.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to a function and compares equal by that function.
internal class FunctionObserver(private val function:(Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two wrappers around the same function are equal, so a newly built wrapper can match one
    // registered earlier. hashCode uses the same delegate so it agrees with equals.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
