/*
 * Extends RoomDatabase with one abstract getter per data access object, which Room implements in
 * its generated subclass. Callers take each data access object from a built database instance
 * rather than constructing one.
 */
package com.evvetra.lender.database.misalio;

import app.kyc.tormerio.TormeRioDao;
import app.kyc.store.KycStoreDao;
import dao.KycLenderCorporateDao;
import app.data.kyc.CompanyDataOptionDao;
import app.data.kyc.IndividualDataOptionDao;
import app.data.kyc.KycLenderDao;
import app.data.kyc.OtherDataOptionDao;
import app.kyc.dao.MisaLioLenderDao;

import androidx.room.RoomDatabase;

public abstract class MisaLioDatabase extends RoomDatabase {
     public abstract TormeRioDao getTormeRioDao();
     /**
      * This getter uses the fully qualified name because the second TormeRioDao has the
      * same simple name as the imported one.
      */
     public abstract app.kyc.tormerio2.TormeRioDao getKycTormeRioDao();
     public abstract CompanyDataOptionDao getCompanyDataOptionDao();
     public abstract IndividualDataOptionDao getIndividualDataOptionDao();
     public abstract KycLenderCorporateDao getKycLenderCorporateDao();
     public abstract OtherDataOptionDao getOtherDataOptionDao();
     public abstract KycStoreDao getKycStoreDao();
     public abstract MisaLioLenderDao getMisaLioLenderDao();
     /**
      * KycLenderDao and MisaLioLenderDao are separate types from different packages, and each has
      * its own getter.
      */
     public abstract KycLenderDao getKycLenderDao();
}
