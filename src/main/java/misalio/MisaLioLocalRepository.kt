package misalio

import app.identity.MisaLio
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The device's copy of one lender's KYC update request (its request date and status), keyed by
 * lender id.
 */
interface MisaLioLocalRepository {
    fun getStatus(lenderId: Int): Single<MisaLio>

    fun save(lenderId: Int, data: MisaLio): Completable
}
