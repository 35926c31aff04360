package coroutine;

import Vd.k_2;

import ee.l_2;
import ee.p_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.d_2;

import kotlinx.coroutines.internal.j_2;

public abstract class CoroutineStarter {
   // Completes the continuation with the failure and then rethrows it to the caller.
   private static final void resumeWithException(Continuation completion, Throwable e) {
      Result.a_2 companion = Result.a;
      completion.resumeWith(Result.a(d_2.a(e)));
      throw CoroutineStarter.<RuntimeException>sneakyThrow(e);
   }

   /**
    * Any exception thrown while creating or starting the coroutine goes to completion and is also
    * rethrown.
    */
   public static final void startCoroutineCancellable(l_2 block, Continuation completion) {
      try {
         Continuation continuation = kotlin.coroutines.intrinsics.a_2.c(kotlin.coroutines.intrinsics.a_2.a(block, completion));
         Result.a_2 companion = Result.a;
         j_2.c(continuation, Result.a(k_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   /**
    * Starts on the current thread without going through the dispatcher; onCancellation is passed
    * through and may be null.
    */
   public static final void startCoroutineUndispatched(p_2 block, Object receiver, Continuation completion, l_2 onCancellation) {
      try {
         Continuation continuation = kotlin.coroutines.intrinsics.a_2.c(kotlin.coroutines.intrinsics.a_2.b(block, receiver, completion));
         Result.a_2 companion = Result.a;
         j_2.b(continuation, Result.a(k_2.a), onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   /**
    * Bit 4 of mask means the caller left out onCancellation, so it becomes null.
    */
   public static void startCoroutineUndispatched$default(p_2 block, Object receiver, Continuation completion, l_2 onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineUndispatched(block, receiver, completion, onCancellation);
   }

   /**
    * Failures are reported to fatalCompletion, not to the continuation being resumed.
    */
   public static final void startContinuationCancellable(Continuation continuation, Continuation fatalCompletion) {
      try {
         Continuation intercepted = kotlin.coroutines.intrinsics.a_2.c(continuation);
         Result.a_2 companion = Result.a;
         j_2.c(intercepted, Result.a(k_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(fatalCompletion, e);
      }

   }

   /**
    * The unchecked generic cast lets a checked throwable pass out without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
