package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioLenderIndividualDataOption

/**
 * Local store of one user's lender individual option flags, keyed by user id.
 */
interface KycBeneficialOwnerCompanyDataDataSource {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioLenderIndividualDataOption): Completable

    fun get(userId: Int): Single<MisaLioLenderIndividualDataOption>
}
