/*
 * Loads the member's documents once, when the view model is created, and publishes each result for
 * the list screen. The init block registers the use case with BaseViewModel and sets its output
 * callback before fetchDocument starts the load in viewModelScope, so the first result already has
 * a receiver. Each MyDocument is wrapped in a SingleUseHolder and posted to documentLiveData.
 */
package com.evvetra.lender.ui.mydocumentlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase
import kotlinx.coroutines.launch

class MyDocumentListViewModel constructor(
    private val getDocumentUseCase: GetDocumentUseCase
)
    : BaseViewModel() {

    val documentLiveData: MutableLiveData<SingleUseHolder<MyDocument>> = MutableLiveData()

    init {
        registerUseCase(getDocumentUseCase)
        getDocumentUseCase.output = GetDocumentUseCase.Output { output ->
            postDocument(output)
        }

        fetchDocument()
    }

    private fun postDocument(document: MyDocument) =
        documentLiveData.postValue(SingleUseHolder(document))

    private fun fetchDocument() {
        viewModelScope.launch {
            getDocumentUseCase.loadDocuments(
                GetDocumentUseCase.Input(
                    fresh = false
                )
            )
        }
    }
}
