package api;

import app.company.TormeRioCompany;
import app.company.TormeRioIndividual;
import app.company.LenderCompany;
import app.company.LenderIndividual;

import Gd.a_2;

public interface ProfileApi {
   /**
    * Each update takes one profile entity and returns a single result type.
    */
   a_2 updateProfileData(LenderIndividual individual);

   a_2 updateProfileAddress(LenderCompany company);

   a_2 updateBankData(TormeRioCompany ownerCompany);

   a_2 updateEmergencyContact(TormeRioIndividual ownerIndividual);
}
