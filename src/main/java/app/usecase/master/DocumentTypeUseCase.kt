/*
 * Hands the callback a fixed list of three document types, each as a name/value pair whose two
 * parts are equal.
 */
package app.usecase.master

import android.content.Context
import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.entity.Item

class DocumentTypeUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val context: Context
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Synchronous: the callback runs before this method returns.
     */
    fun fetchDocumentTypes(callback: (List<Pair<String, String>>) -> Unit) {
        callback.invoke(listOf(
            Item("NIB", "NIB"),
            Item("SIUP", "SIUP"),
            Item("TDP", "TDP")
        ).map { Pair(it.name, it.value) })
    }
}
