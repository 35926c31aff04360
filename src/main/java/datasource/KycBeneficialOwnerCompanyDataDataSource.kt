package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioLenderIndividualDataOption
import misalio.MisaLioLenderIndividualDataOptionLocalRepository

/**
 * Room-backed store of one user's section flags, keyed by user id. getOption drops the stored
 * row and updateOption replaces it; as the KYC-update local repository, update drops the copy
 * and save replaces it.
 */
interface KycBeneficialOwnerCompanyDataDataSource : MisaLioLenderIndividualDataOptionLocalRepository {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioLenderIndividualDataOption): Completable

    override fun get(userId: Int): Single<MisaLioLenderIndividualDataOption>

    override fun update(lenderId: Int): Completable = getOption(lenderId)

    override fun save(lenderId: Int, data: MisaLioLenderIndividualDataOption): Completable = updateOption(lenderId, data)
}
