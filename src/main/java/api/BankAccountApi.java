package api;

import Gd.a_2;
import Gd.v_2;

public interface BankAccountApi {
   /**
    * Looks up a bank account by numeric id.
    */
   v_2 getBankAccount(int id);

   v_2 getBankAccountDetail(int id);

   a_2 deleteBo();
}
