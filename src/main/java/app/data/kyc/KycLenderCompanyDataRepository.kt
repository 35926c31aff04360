package app.data.kyc

import app.company.LenderCompany
import app.contract.StringResolver
import dao.KycLenderCorporateDao
import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioLenderCompanyDataDb
import misalio.MisaLioLenderCompanyDataLocalRepository

/**
 * The device's copy of a lender company's KYC update data: stored encrypted through crypto,
 * the values in one table and their IVs in another, keyed by lender id.
 */
class KycLenderCompanyDataRepository(
    private val dao: KycLenderCorporateDao,
    private val crypto: StringResolver
) : MisaLioLenderCompanyDataLocalRepository {

    override fun update(lenderId: Int): Completable = dao.deleteByUserId(lenderId)

    override fun get(lenderId: Int): Single<LenderCompany> =
        dao.getIvDataByUserId(lenderId).flatMap { ivModel ->
            dao.get(lenderId).map { model -> model.decrypt(ivModel, crypto) }
        }

    override fun save(lenderId: Int, data: LenderCompany): Completable =
        MisaLioLenderCompanyDataDb.encrypt(lenderId, data, crypto).let { pair ->
            dao.insertIvData(pair.second).andThen(dao.insertData(pair.first))
        }
}
