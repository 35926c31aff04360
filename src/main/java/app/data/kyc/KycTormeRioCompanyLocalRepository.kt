package app.data.kyc

import app.company.TormeRioCompany
import app.contract.StringResolver
import app.kyc.tormerio.TormeRioDao
import io.reactivex.Completable
import io.reactivex.Single
import kyc.tormerio.MisaLioTormeRioCompanyDataDb
import misalio.MisaLioTormeRioCompanyDataLocalRepository

/**
 * The device's copy of a company beneficial owner's KYC update data: stored encrypted through
 * crypto, the values in one table and their IVs in another, keyed by lender id.
 */
class KycTormeRioCompanyLocalRepository(
    private val dao: TormeRioDao,
    private val crypto: StringResolver
) : MisaLioTormeRioCompanyDataLocalRepository {

    override fun update(lenderId: Int): Completable =
        dao.deleteCompanyData(lenderId).andThen(dao.deleteCompanyDataIv(lenderId))

    override fun get(lenderId: Int): Single<TormeRioCompany> =
        dao.getCompanyDataIv(lenderId).flatMap { ivModel ->
            dao.get(lenderId).map { model -> model.decrypt(ivModel, crypto)!! }
        }

    override fun save(lenderId: Int, data: TormeRioCompany): Completable =
        MisaLioTormeRioCompanyDataDb.encrypt(lenderId, data, crypto).let { pair ->
            dao.insertCompanyDataIv(pair.second).andThen(dao.insertCompanyData(pair.first))
        }
}
