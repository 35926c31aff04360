/*
 * Turns a one-argument function into a LiveData Observer that passes each emitted value to it
 * unchanged.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to a LiveData [Observer]; equality follows the wrapped function.
 */
internal class RegisterFormObserverWrapper(private val function: Function1<Any?, Unit> ) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so
        // two wrappers around the same function match; hashCode uses the same delegate so equal
        // wrappers hash alike.
        val equals = other is Observer<*> &&  other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
        return equals
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
