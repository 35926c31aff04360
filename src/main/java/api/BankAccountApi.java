/*
 * Declares three reactive calls: two Single lookups by integer id and one Completable taking no
 * arguments.
 */
package api;

import app.company.TormeRioCompany;
import app.company.TormeRioIndividual;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BankAccountApi {
   Single<TormeRioCompany> getBankAccount(int id);

   Single<TormeRioIndividual> getBankAccountDetail(int id);

   Completable deleteBo();
}
