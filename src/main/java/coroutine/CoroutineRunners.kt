@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_RETRY
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts [block] undispatched in the current thread under the thread context of [completion]
 * and resumes [completion] with the result unless the block suspends.
 */
internal fun <T> runBlock(block: suspend () -> T, completion: Continuation<T>) {
    // All later resumes use the probed continuation so debug probes track this coroutine.
    val sanitizedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The completion's thread context is installed only while the block runs undispatched;
        // finally restores it even when the block throws.
        val oldElem = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(sanitizedCompletion)
        } finally {
            restoreThreadContext(context, oldElem)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to the completion, not to the
        // caller of runBlock.
        sanitizedCompletion.resumeWithException(e)
        return
    }
    // On suspension the block resumes the completion itself later, so resuming here would complete
    // it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        sanitizedCompletion.resume(result as T)
    }
}

/**
 * Starts [block] on [receiver] undispatched in the current thread under the thread context of [completion]
 * and resumes [completion] with the result unless the block suspends.
 */
internal fun <R, T> runBlockWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    val sanitizedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldElem = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, sanitizedCompletion)
        } finally {
            restoreThreadContext(context, oldElem)
        }
    } catch (e: Throwable) {
        sanitizedCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        sanitizedCompletion.resume(result as T)
    }
}

/**
 * Runs [block] on [receiver] undispatched with [shared] as its continuation and returns the completed state,
 * or [COROUTINE_SUSPENDED] when the block suspends or [shared] cannot complete yet.
 */
internal fun <R, T> undispatchedResult(
    shared: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? =
    try {
        block.startCoroutineUninterceptedOrReturn(receiver, shared)
    } catch (e: Throwable) {
        // An early throw is turned into a failed state so it passes through makeCompletingOnce
        // like a normal result.
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
        else {
            val state = shared.makeCompletingOnce(result)
            // COMPLETING_RETRY means shared still waits for children, so the caller must suspend
            // until they finish.
            if (state === COMPLETING_RETRY) COROUTINE_SUSPENDED
            else if (state is CompletedExceptionally) throw state.cause
            else state.unboxState()
        }
    }

/**
 * Like [undispatchedResult], but a timeout of [shared] itself is not rethrown:
 * the block's own result is returned instead, or its own exception thrown.
 */
internal fun <R, T> undispatchedResultWithTimeout(
    shared: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? =
    try {
        block.startCoroutineUninterceptedOrReturn(receiver, shared)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
        else {
            val makeCompletingResult = shared.makeCompletingOnce(result)
            if (makeCompletingResult === COMPLETING_RETRY) COROUTINE_SUSPENDED
            else if (makeCompletingResult is CompletedExceptionally) {
                val cause = makeCompletingResult.cause
                // Only a timeout of shared itself is swallowed; a timeout raised by another
                // coroutine is rethrown. If the block returned 5 while shared timed out, 5 is
                // returned.
                if (cause is TimeoutCancellationException && cause.coroutine === shared)
                    if (result is CompletedExceptionally) throw result.cause
                    else result
                else throw cause
            } else makeCompletingResult.unboxState()
        }
    }
