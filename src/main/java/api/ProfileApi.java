/*
 * Declares four profile updates. Each takes one model object and returns a Completable that
 * signals only completion or failure, with no emitted value.
 */
package api;

import app.company.TormeRioCompany;
import app.company.TormeRioIndividual;
import app.company.LenderCompany;
import app.company.LenderIndividual;

import io.reactivex.Completable;

public interface ProfileApi {
   Completable updateProfileData(LenderIndividual individual);

   Completable updateProfileAddress(LenderCompany company);

   Completable updateBankData(TormeRioCompany ownerCompany);

   Completable updateEmergencyContact(TormeRioIndividual ownerIndividual);
}
