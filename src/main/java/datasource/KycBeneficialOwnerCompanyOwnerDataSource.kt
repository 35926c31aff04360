package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioLenderCompanyDataOption

/**
 * Local store of one user's lender company option flags, keyed by user id.
 */
interface KycBeneficialOwnerCompanyOwnerDataSource {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioLenderCompanyDataOption): Completable

    fun get(userId: Int): Single<MisaLioLenderCompanyDataOption>
}
