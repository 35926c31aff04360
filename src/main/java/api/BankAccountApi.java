package api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BankAccountApi {
   /**
    * Looks up a bank account by numeric id.
    */
   Single getBankAccount(int id);

   Single getBankAccountDetail(int id);

   Completable deleteBo();
}
