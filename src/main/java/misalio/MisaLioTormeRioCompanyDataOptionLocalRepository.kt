package misalio

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioTormeRioCompanyDataOption

/**
 * The device's copy of one lender's company beneficial-owner section flags taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioTormeRioCompanyDataOptionLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<MisaLioTormeRioCompanyDataOption>

    fun save(lenderId: Int, data: MisaLioTormeRioCompanyDataOption): Completable
}
