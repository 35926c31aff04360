package misalio

import io.reactivex.Completable
import io.reactivex.Single
import app.company.TormeRioCompany

/**
 * The device's copy of one lender's company beneficial-owner data taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioTormeRioCompanyDataLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<TormeRioCompany>

    fun save(lenderId: Int, data: TormeRioCompany): Completable
}
