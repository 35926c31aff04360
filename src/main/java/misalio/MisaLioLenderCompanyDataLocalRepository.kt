package misalio

import io.reactivex.Completable
import io.reactivex.Single
import app.company.LenderCompany

/**
 * The device's copy of one lender's company-lender data taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioLenderCompanyDataLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<LenderCompany>

    fun save(lenderId: Int, data: LenderCompany): Completable
}
