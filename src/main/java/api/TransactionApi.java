package api;

import java.util.List;

import kotlinx.coroutines.flow.b_2;

public interface TransactionApi {
   /**
    * Returns a Flow, which runs only when it is collected.
    */
   b_2 getTransactionHistory(String type, int page, int size, String date);

   /**
    * selected applies to every id in the list.
    */
   b_2 getSelectedLoans(List ids, boolean selected);
}
