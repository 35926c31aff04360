package com.evvetra.core.domain.usecase

import io.reactivex.disposables.Disposable
abstract class BaseUseCase(baseUse: UseCase) {

    private val executor: UseCase = baseUse
    private var disposed = false

    /** The same flag in property form, as subclasses read and set it (`isDisposed = true`). */
    protected var isDisposed: Boolean
        @JvmName("isDisposedFlag") get() = disposed
        @JvmName("setDisposedFlag") set(value) { disposed = value }

    fun addDisposable(disposable: Disposable) {
        executor.setObserver(disposable)
    }

    protected open fun executeAllowed(allow: () -> Unit) {
        if (isDisposed()) {
            return
        }
        // The block runs only once the executor reports completion, and is skipped if disposed by
        // then.
        executor.addCompletionListener(object : UseCase.CompletionListener {
            override fun onComplete() {
                if (isDisposed()) {
                    return
                }
                allow()
            }
        })
    }

    /**
     * Disposal is checked both before starting and inside the executed block, so disposing mid-run
     * skips the call.
     */
    protected suspend fun executeAllowedSuspend(allow: suspend () -> Unit) {
        if (isDisposed()) {
            return
        }
        // Kotlin reads UseCase.execute(Function1, Continuation) as a suspend fun taking the block.
        executor.execute(suspend {
            if (isDisposed().not()) {
                allow()
            }
        } as Function1<*, *>)
    }

    /**
     * Returns whether the executor judges the throwable retryable; it does not rethrow.
     */
    protected fun handleError(throwable: Throwable): Boolean {
        return executor.isRetryable(throwable)
    }

    fun addResultCallback(callback: UseCase.UseCaseCallback) {
        executor.setCallback(callback)
    }

    protected fun setDisposed(disposed: Boolean) {
        this.disposed = disposed
    }

    /**
     * Marks a call in flight; while it is set, execute requests are skipped, the same flag the
     * use cases reset with setDisposed(false) when their call ends.
     */
    protected fun setLoading(loading: Boolean) {
        this.disposed = loading
    }

    protected fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * Clears the executor but leaves the disposed flag unchanged.
     */
    open fun clearDisposables() {
        executor.clear()
    }
}
