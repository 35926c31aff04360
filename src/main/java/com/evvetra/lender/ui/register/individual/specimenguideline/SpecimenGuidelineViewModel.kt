/*
 * Uploads a captured file as a DIGITAL_SIGNATURE document through the injected use case, which is
 * registered with the base view model on creation. Loading is set while an upload runs, and
 * success publishes a one-time event that the activity turns into navigation.
 */
package com.evvetra.lender.ui.register.individual.specimenguideline

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase
import java.io.File
import javax.inject.Inject

class SpecimenGuidelineViewModel @Inject constructor(
    private val uploadUserDocumentUseCase: UploadDocumentUseCase
) : BaseViewModel() {

    init {
        registerUseCase(
            uploadUserDocumentUseCase
        )
    }

    val uploadResult = MutableLiveData<SingleUseHolder<Any>>()

    private fun onUploadSuccess() {
        setLoading(false)
        // A new holder on each success lets every successful upload trigger navigation once.
        // Setting value must happen on the main thread.
        uploadResult.value = SingleUseHolder(Any())
    }

    fun uploadDocument(file: File) {
        // Loading is cleared only in the success callback passed below.
        setLoading(true)
        uploadUserDocumentUseCase.uploadDocument(
            input = UploadDocumentUseCase.UploadInput(
                file = file,
                fileType = FileType.DIGITAL_SIGNATURE
            ),
            output = UploadDocumentUseCase.UploadOutput(
                success = { onUploadSuccess() }
            )
        )
    }
}
