/*
 * Loads the user's document when created and publishes it to the activity wrapped in a
 * SingleUseHolder. fetchDocument turns loading on before starting the use case, and the use case
 * output turns it off as it posts the result.
 */
package com.evvetra.lender.ui.mydocument

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase
import kotlinx.coroutines.launch

class MyDocumentViewModel constructor(
    private val documentUseCase: GetDocumentUseCase
) : BaseViewModel() {

    val documentLiveData = MutableLiveData<SingleUseHolder<MyDocument>>()

    init {
        registerUseCase(documentUseCase)
        // The output is assigned before fetchDocument runs, so the first result already has a
        // receiver.
        documentUseCase.output = GetDocumentUseCase.Output {
            setLoading(false)
            documentLiveData.value = SingleUseHolder(it)
        }
        fetchDocument()
    }

    private fun fetchDocument() {
        setLoading(true)
        viewModelScope.launch {
            documentUseCase.loadDocuments(GetDocumentUseCase.Input(true))
        }
    }
}
