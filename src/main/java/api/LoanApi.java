/*
 * Declares one loan lookup by String id whose raw Single leaves the emitted type untyped.
 */
package api;

import io.reactivex.Single;

public interface LoanApi {
   Single getLoanDetail(String loanId);
}
