package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioTormeRioCompanyDataOption

/**
 * Local store of one user's beneficial owner company option flags, keyed by user id.
 */
interface KycBeneficialOwnerCompanyOptionDataSource {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioTormeRioCompanyDataOption): Completable

    fun get(userId: Int): Single<MisaLioTormeRioCompanyDataOption>
}
