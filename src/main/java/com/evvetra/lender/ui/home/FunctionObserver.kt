/*
 * Wraps a (T?) -> Unit so it can be registered as a LiveData Observer, and delegates onChanged
 * straight to the function.
 */
package com.evvetra.lender.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer, comparing by the wrapped function.
internal class FunctionObserver<T : Any>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter can match, not only FunctionObserver, and
     * hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
