package api;

import Gd.a_2;
import Gd.v_2;

public interface TransferApi {
   /**
    * amount is a double, so fractional values pass straight through.
    */
   a_2 createTransfer(String accountId, double amount, String type, String note);

   /**
    * Both flags are sent as query filters.
    */
   v_2 getTransferFees(boolean enabled, boolean active);

   v_2 getTransferType(String type);
}
