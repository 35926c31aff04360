package api;

import app.company.LenderCompany;
import app.company.LenderIndividual;

import bank.BankDetails;

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership;
import com.evvetra.lender.domain.entity.enums.FileType;

import Gd.a_2;
import Gd.v_2;

import java.io.File;

import kotlin.Pair;

import kotlinx.coroutines.flow.b_2;

public interface BraveNixApi {
   /**
    * Account details come as a Pair, with the bank code and holder name given apart.
    */
   a_2 updateBankAccount(Pair account, String bankCode, String accountName);

   v_2 getProfileStatus();

   v_2 getNpwpStatus();

   /**
    * Every paging and status argument may be null.
    */
   v_2 getPromoReward(Integer page, Integer size, Integer status);

   a_2 uploadNpwp(File file);

   a_2 requestVerificationAgain();

   a_2 updateSubscriptionEmail(String email, String name, String type);

   /**
    * Returns a Flow paged by page number and filtered by type.
    */
   b_2 getDocuments(int page, String type);

   /**
    * Sends the tax number together with its ownership type.
    */
   a_2 updateNpwpOwnership(String npwp, NpwpOwnership ownership);

   a_2 updateEmailNotification(boolean enabled);

   a_2 updateUserProfile(LenderIndividual individual);

   a_2 updateUserAddress(LenderCompany company);

   a_2 updateBankDetails(String id, BankDetails details);

   /**
    * Uploads a file tagged with its FileType and returns a response.
    */
   v_2 uploadDocument(File file, FileType type);

   a_2 resendVerification();

   a_2 sendEmailBca();
}
