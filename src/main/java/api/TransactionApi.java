package api;

import java.util.List;


public interface TransactionApi {
   /**
    * Returns a Flow, which runs only when it is collected.
    */
   kotlinx.coroutines.flow.Flow getTransactionHistory(String type, int page, int size, String date);

   /**
    * selected applies to every id in the list.
    */
   kotlinx.coroutines.flow.Flow getSelectedLoans(List ids, boolean selected);
}
