/*
 * Stores and reads one lender record as two DAO rows, a main row and an Iv row, converting through
 * the string resolver when saving and when loading.
 */
package app.kyc.dao

import app.company.LenderIndividual
import app.contract.StringResolver
import app.kyc.model.MisaLioLenderIndividualData
import app.kyc.model.MisaLioLenderIndividualIvData
import misalio.MisaLioLenderIndividualDataLocalRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class LenderRepositoryImpl(
    private val dao: MisaLioLenderDao,
    private val crypto: StringResolver,
) : MisaLioLenderIndividualDataLocalRepository {

    override fun update(id: Int): Completable {
        // Deletes the main row first, then the Iv row; andThen starts the second delete only after
        // the first completes, and an error skips it.
        return dao.deleteLenderData(id).andThen(dao.deleteLenderIvData(id))
    }

    override fun save(id: Int, lenderIndividual: LenderIndividual): Completable {
        return MisaLioLenderIndividualData.fromLenderIndividual(id, lenderIndividual, crypto)
            .let { pair ->
                dao.insertLenderIvData(pair.second).andThen(dao.insertLenderData(pair.first))
            }
    }

    override fun get(id: Int): Single<LenderIndividual> {
        // Loads the Iv row first, then the main row, and builds the LenderIndividual from both,
        // with the resolver passed in.
        return dao.getLenderIvData(id)
            .flatMap { ivModel ->
                createIvStream(id, ivModel)
            }
    }

    private fun createIvStream(id: Int, ivModel: MisaLioLenderIndividualIvData): SingleSource<LenderIndividual> {
        return dao.get(id).map { model ->
            applyIv(ivModel, model)
        }
    }

    private fun applyIv(
        ivModel: MisaLioLenderIndividualIvData,
        model: MisaLioLenderIndividualData
    ) = model.toLenderIndividual(ivModel, crypto)
}
