package api;

import Gd.v_2;

public interface LoanApi {
   /**
    * Loan ids are strings here.
    */
   v_2 getLoanDetail(String loanId);
}
