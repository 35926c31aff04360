/*
 * Reads, writes and deletes a per-user company option through another DAO, following the same
 * pattern as the other repositories in this package.
 */
package app.data.kyc

import app.kyc.model.MisaLioLenderCompanyDataOptionDb
import kyc.MisaLioLenderCompanyDataOption
import datasource.KycBeneficialOwnerCompanyOwnerDataSource
import io.reactivex.Completable
import io.reactivex.Single

class KycTormeRioCompanyOwnerRepository(
    private val dao: OtherDataOptionDao
) : KycBeneficialOwnerCompanyOwnerDataSource {
    override fun getOption(userId: Int): Completable = dao.deleteByUserId(userId)

    /**
     * The userId is passed to fromEntity together with the entity, so the stored model is built
     * from both before dao.insert runs.
     */
    override fun updateOption(
        userId: Int,
        misaLioTormeRioCompanyDataOption: MisaLioLenderCompanyDataOption
    ): Completable = dao.insert(
            MisaLioLenderCompanyDataOptionDb.fromEntity(
                userId,
                misaLioTormeRioCompanyDataOption
            )
        )

    override fun get(userId: Int): Single<MisaLioLenderCompanyDataOption> = dao.get(userId).map {
        it.toEntity()
        }
}
