package misalio

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioLenderIndividualDataOption

/**
 * The device's copy of one lender's individual-lender section flags taken for the periodic KYC update (MisaLio), keyed by lender
 * id. update drops the stored copy so that the next read goes back to the server.
 */
interface MisaLioLenderIndividualDataOptionLocalRepository {
    fun update(lenderId: Int): Completable

    fun get(lenderId: Int): Single<MisaLioLenderIndividualDataOption>

    fun save(lenderId: Int, data: MisaLioLenderIndividualDataOption): Completable
}
