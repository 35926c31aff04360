package misalio

import io.reactivex.Completable
import io.reactivex.Single
import app.company.TormeRioIndividual

/**
 * The device's copy of one lender's individual beneficial-owner data taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioTormeRioIndividualDataLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<TormeRioIndividual>

    fun save(lenderId: Int, data: TormeRioIndividual): Completable
}
