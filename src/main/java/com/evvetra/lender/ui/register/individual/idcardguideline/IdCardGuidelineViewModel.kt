/*
 * Uploads captured verification documents and reports completion to the screen through one-shot
 * LiveData events. When the upload output fires, loading is cleared and the selfie or ID card
 * event is posted, chosen by file type.
 */
package com.evvetra.lender.ui.register.individual.idcardguideline

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase
import app.factory.UploadOcrUseCase
import java.io.File

class IdCardGuidelineViewModel(
    private val uploadOcrUseCase: UploadOcrUseCase,
    private val uploadUserDocumentUseCase: UploadDocumentUseCase
) : BaseViewModel() {
    val identityCardResult: MutableLiveData<SingleUseHolder<Any>> = MutableLiveData()
    val selfieResult: MutableLiveData<SingleUseHolder<Boolean>> = MutableLiveData()

    init {
        registerUseCase(uploadOcrUseCase)
        registerUseCase(uploadUserDocumentUseCase)
    }

    fun uploadDocument(
        file: File,
        fileType: FileType
    ) {
        setLoading(true)
        // OCR processing is started only for ID cards, while the upload below runs for every file
        // type.
        if (fileType == FileType.IDENTITY_CARD) {
            uploadOcrUseCase.processOcrFile(UploadOcrUseCase.Input(file))
        }
        uploadUserDocumentUseCase.uploadDocument(
            input = UploadDocumentUseCase.UploadInput(
                file,
                fileType
            ),
            output = UploadDocumentUseCase.UploadOutput {
                handleUploadResult(fileType)
            }
        )
    }

    /**
     * Any type other than SELFIE, IDENTITY_CARD included, posts the ID card event. Its payload is
     * a bare Any because only the event itself matters.
     */
    private fun handleUploadResult(fileType: FileType) {
        setLoading(false)
        when (fileType) {
            FileType.SELFIE -> {
                selfieResult.value = SingleUseHolder(true)
            }

            else -> {
                identityCardResult.value = SingleUseHolder(Any())
            }
        }
    }
}
