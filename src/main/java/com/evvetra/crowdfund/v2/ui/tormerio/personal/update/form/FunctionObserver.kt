/*
 * Each value passed to onChanged goes straight to the wrapped function, and that function's result
 * is dropped; equality and hashing both defer to the wrapped function.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.form

import androidx.lifecycle.Observer

// Adapts a Kotlin function to a LiveData observer.
internal class FunctionObserver(private val function: Function1<Any?, *>) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters that wrap the same function compare equal, so removing an observer through a
     * fresh wrapper still matches the one registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
