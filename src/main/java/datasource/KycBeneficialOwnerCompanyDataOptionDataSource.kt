package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioTormeRioIndividualDataOption

/**
 * Local store of one user's beneficial owner individual option flags, keyed by user id.
 */
interface KycBeneficialOwnerCompanyDataOptionDataSource {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioTormeRioIndividualDataOption): Completable

    fun get(userId: Int): Single<MisaLioTormeRioIndividualDataOption>
}
