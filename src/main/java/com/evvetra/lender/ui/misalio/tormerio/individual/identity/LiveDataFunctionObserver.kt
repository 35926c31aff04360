/*
 * Adapts a plain function into a LiveData Observer whose identity is the wrapped function.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers around the same function compare equal and hash alike, so LiveData, which keys
     * observers by equality, treats them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) return getFunctionDelegate() == other.getFunctionDelegate()
        else return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
            return function
        }
}
