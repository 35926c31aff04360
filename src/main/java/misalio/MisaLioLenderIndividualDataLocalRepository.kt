package misalio

import io.reactivex.Completable
import io.reactivex.Single
import app.company.LenderIndividual

/**
 * The device's copy of one lender's individual-lender data taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioLenderIndividualDataLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<LenderIndividual>

    fun save(lenderId: Int, data: LenderIndividual): Completable
}
