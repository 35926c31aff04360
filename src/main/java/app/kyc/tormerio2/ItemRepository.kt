package app.kyc.tormerio2

import app.company.TormeRioIndividual
import app.contract.StringResolver
import app.kyc.tormerio.BeneficialOwnerEntity
import io.reactivex.Completable
import io.reactivex.Single
import misalio.MisaLioTormeRioIndividualDataLocalRepository

/**
 * The device's copy of an individual beneficial owner's KYC update data: stored encrypted through
 * crypto, the values in one table and their IVs in another, keyed by lender id.
 */
class ItemRepository(
    private val dao: TormeRioDao,
    private val crypto: StringResolver
) : MisaLioTormeRioIndividualDataLocalRepository {

    override fun update(lenderId: Int): Completable =
        dao.deleteByUserId(lenderId).andThen(dao.deleteIvByUserId(lenderId))

    override fun get(lenderId: Int): Single<TormeRioIndividual> =
        dao.findIvByUserId(lenderId).flatMap { ivModel ->
            dao.get(lenderId).map { model -> model.toTormeRioIndividual(ivModel, crypto) }
        }

    override fun save(lenderId: Int, data: TormeRioIndividual): Completable =
        BeneficialOwnerEntity.fromTormeRioIndividual(lenderId, data, crypto).let { pair ->
            dao.insertIv(pair.second).andThen(dao.insert(pair.first))
        }
}
