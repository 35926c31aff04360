/*
 * Keeps one company data option per user in a DAO-backed store, translating between the domain
 * entity and its database model on write and read, wrapped in RxJava Completable or Single.
 */
package app.data.kyc

import app.kyc.model.MisaLioTormeRioCompanyDataOptionDb
import kyc.MisaLioTormeRioCompanyDataOption
import datasource.KycBeneficialOwnerCompanyOptionDataSource
import io.reactivex.Completable
import io.reactivex.Single

class KycTormeRioCompanyOptionRepository(
    private val dao: CompanyDataOptionDao
) : KycBeneficialOwnerCompanyOptionDataSource {
    override fun getOption(userId: Int): Completable = dao.deleteByUserId(userId)

    override fun updateOption(
        userId: Int,
        misaLioTormeRioCompanyDataOption: MisaLioTormeRioCompanyDataOption
    ): Completable = dao.insert(
            MisaLioTormeRioCompanyDataOptionDb.fromEntity(
                userId,
                misaLioTormeRioCompanyDataOption
            )
        )

    /**
     * Errors from dao.get pass through unchanged; only a successful row is mapped.
     */
    override fun get(userId: Int): Single<MisaLioTormeRioCompanyDataOption> = dao.get(userId).map {
        it.toEntity()
        }
}
