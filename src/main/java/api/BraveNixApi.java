/*
 * Declares asynchronous account and profile operations as RxJava types. Single calls emit one
 * result or an error, and Completable calls report only completion or failure. getDocuments
 * instead returns a Kotlin coroutine Flow. The interface holds no state and requires no call
 * order.
 */
package api;

import app.company.LenderCompany;
import app.company.LenderIndividual;

import com.evvetra.crowdfund.view.my.document.model.MyDocument;
import com.evvetra.crowdfund.view.signature.UserLanvira;

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership;
import com.evvetra.lender.domain.entity.enums.FileType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import kotlin.Pair;


public interface BraveNixApi {
   /**
    * The account arrives as a Kotlin Pair of a Long and a String, next to the bank code and
    * account name.
    */
   Completable updateBankAccount(Pair<Long, String> account, String bankCode, String accountName);

   Single<LenderIndividual> getProfileStatus();

   Single<LenderCompany> getNpwpStatus();

   Single<Pair<String, String>> getPromoReward(Integer page, Integer size, Integer status);

   Completable uploadNpwp(File file);

   Completable requestVerificationAgain();

   Completable updateSubscriptionEmail(String email, String name, String type);

   /**
    * This method returns a Flow rather than an Rx type, so callers collect it from a coroutine
    * instead of subscribing.
    */
   kotlinx.coroutines.flow.Flow<MyDocument> getDocuments(int page, String type);

   Completable updateNpwpOwnership(String npwp, NpwpOwnership ownership);

   Completable updateEmailNotification(boolean enabled);

   Completable updateUserProfile(LenderIndividual individual);

   Completable updateUserAddress(LenderCompany company);

   Completable updateBankDetails(String id, UserLanvira details);

   /**
    * The Single is raw, so callers get no compile-time type for the emitted value and must cast
    * it.
    */
   Single uploadDocument(File file, FileType type);

   Completable resendVerification();

   Completable sendEmailBca();
}
