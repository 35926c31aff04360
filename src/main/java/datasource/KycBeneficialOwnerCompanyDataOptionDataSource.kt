package datasource

import io.reactivex.Completable
import io.reactivex.Single
import kyc.MisaLioTormeRioIndividualDataOption
import misalio.MisaLioTormeRioIndividualDataOptionLocalRepository

/**
 * Room-backed store of one user's section flags, keyed by user id. getOption drops the stored
 * row and updateOption replaces it; as the KYC-update local repository, update drops the copy
 * and save replaces it.
 */
interface KycBeneficialOwnerCompanyDataOptionDataSource : MisaLioTormeRioIndividualDataOptionLocalRepository {
    fun getOption(userId: Int): Completable

    fun updateOption(userId: Int, misaLioTormeRioCompanyDataOption: MisaLioTormeRioIndividualDataOption): Completable

    override fun get(userId: Int): Single<MisaLioTormeRioIndividualDataOption>

    override fun update(lenderId: Int): Completable = getOption(lenderId)

    override fun save(lenderId: Int, data: MisaLioTormeRioIndividualDataOption): Completable = updateOption(lenderId, data)
}
