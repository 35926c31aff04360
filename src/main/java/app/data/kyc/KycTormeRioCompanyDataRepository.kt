/*
 * Same per-user KYC store as the sibling repositories, backed by a lender DAO: updateOption
 * converts the entity with fromEntity and userId before inserting, and get converts the DAO's row
 * back with toEntity.
 */
package app.data.kyc

import app.kyc.model.MisaLioLenderIndividualDataOptionDb
import kyc.MisaLioLenderIndividualDataOption
import datasource.KycBeneficialOwnerCompanyDataDataSource
import io.reactivex.Completable
import io.reactivex.Single

class KycTormeRioCompanyDataRepository(
    private val dao: KycLenderDao
) : KycBeneficialOwnerCompanyDataDataSource {
    /**
     * Completes once the DAO deletes this user's rows.
     */
    override fun getOption(userId: Int): Completable = dao.deleteByUserId(userId)

    override fun updateOption(
        userId: Int,
        misaLioTormeRioCompanyDataOption: MisaLioLenderIndividualDataOption
    ): Completable = dao.insert(
            MisaLioLenderIndividualDataOptionDb.fromEntity(
                userId,
                misaLioTormeRioCompanyDataOption
            )
        )

    override fun get(userId: Int): Single<MisaLioLenderIndividualDataOption> = dao.get(userId).map {
        it.toEntity()
        }
}
