/*
 * Declares a Completable transfer with a double amount, plus two raw Single lookups for fees and
 * type.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TransferApi {
   Completable createTransfer(String accountId, double amount, String type, String note);

   Single getTransferFees(boolean enabled, boolean active);

   Single getTransferType(String type);
}
