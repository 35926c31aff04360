/*
 * Starts Kotlin coroutines and continuations through their dispatcher with cancellation support,
 * resuming each with Unit. Each method intercepts the continuation so the context's dispatcher
 * runs it, then calls resumeCancellableWith. Any Throwable thrown while creating or starting it
 * goes to resumeWithException, which fails the given completion and rethrows the throwable
 * unchecked to the caller.
 */
package coroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {
   // Completes the continuation with the failure and then rethrows it to the caller.
   private static final void resumeWithException(Continuation completion, Throwable e) {
      completion.resumeWith(ResultKt.createFailure(e));
      // sneakyThrow always throws, so this throw only satisfies the compiler, and the original
      // throwable, checked or not, reaches the caller unchanged.
      throw CoroutineStarter.<RuntimeException>sneakyThrow(e);
   }

   public static final void startCoroutineCancellable(Function1 block, Continuation completion) {
      try {
         // createCoroutineUnintercepted wraps the block around completion, and intercepted adds
         // the context's dispatcher before the first resume.
         Continuation continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion));
         DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   public static final void startCoroutineUndispatched(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      try {
         // The two-argument block is built with receiver as its first argument, then intercepted
         // and dispatched just as in startCoroutineCancellable.
         Continuation continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   /**
    * This is the default-argument bridge: when bit 4 of mask is set, the caller omitted
    * onCancellation, so it becomes null before delegating.
    */
   public static void startCoroutineUndispatched$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineUndispatched(block, receiver, completion, onCancellation);
   }

   /**
    * This resumes an existing continuation instead of building one, and any failure is reported to
    * fatalCompletion.
    */
   public static final void startContinuationCancellable(Continuation continuation, Continuation fatalCompletion) {
      try {
         Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
      } catch (Throwable e) {
         resumeWithException(fatalCompletion, e);
      }

   }

   /**
    * The generic cast lets a checked Throwable escape without a throws clause, and because T is
    * erased the cast never fails at runtime.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
