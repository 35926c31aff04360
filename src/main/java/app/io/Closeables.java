/*
 * Closes a possibly null Closeable at the end of a block, so a failure in close never hides the
 * failure that ended the block.
 */
package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class Closeables {

	public static final void closeFinally(Closeable $this, Throwable cause) {
		try {
			if ($this != null) {
				if (cause == null) {
					$this.close();
				} else {
					try {
						$this.close();
					} catch (Throwable close) {
						// The block's error stays the one thrown, and the close error is recorded
						// as suppressed on it.
						ExceptionsKt.addSuppressed(cause, close);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
