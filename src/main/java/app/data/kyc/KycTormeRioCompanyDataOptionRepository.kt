/*
 * Stores, reads and clears one KYC option record per user through a DAO, returning RxJava types
 * for the data-source interface; entities are converted to and from their database model at this
 * boundary.
 */
package app.data.kyc

import app.kyc.model.MisaLioTormeRioIndividualDataOptionDb
import kyc.MisaLioTormeRioIndividualDataOption
import datasource.KycBeneficialOwnerCompanyDataOptionDataSource
import io.reactivex.Completable
import io.reactivex.Single

class KycTormeRioCompanyDataOptionRepository(
    private val dao: IndividualDataOptionDao
) : KycBeneficialOwnerCompanyDataOptionDataSource {
    /**
     * Completes once the user's rows are removed via deleteByUserId; nothing is read back.
     */
    override fun getOption(userId: Int): Completable = dao.deleteByUserId(userId)

    override fun updateOption(
        userId: Int,
        misaLioTormeRioCompanyDataOption: MisaLioTormeRioIndividualDataOption
    ): Completable = dao.insert(
            MisaLioTormeRioIndividualDataOptionDb.fromEntity(
                userId,
                misaLioTormeRioCompanyDataOption
            )
        )

    override fun get(userId: Int): Single<MisaLioTormeRioIndividualDataOption> = dao.get(userId).map {
        it.toEntity()
        }
}
