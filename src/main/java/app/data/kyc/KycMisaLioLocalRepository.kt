package app.data.kyc

import app.identity.MisaLio
import app.kyc.model2.MisaLioDb
import app.kyc.store.KycStoreDao
import io.reactivex.Completable
import io.reactivex.Single
import misalio.MisaLioLocalRepository

/**
 * The device's copy of the lender's KYC update (MisaLio) request date, table kyc_update, keyed by
 * lender id.
 */
class KycMisaLioLocalRepository(
    private val dao: KycStoreDao
) : MisaLioLocalRepository {

    override fun getStatus(lenderId: Int): Single<MisaLio> = dao.get(lenderId).map { it.toEntity() }

    override fun save(lenderId: Int, data: MisaLio): Completable =
        dao.insert(MisaLioDb.fromEntity(lenderId, data))
}
