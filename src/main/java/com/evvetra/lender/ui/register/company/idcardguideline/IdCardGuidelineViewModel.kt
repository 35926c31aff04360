/*
 * Uploads a file, also sending identity cards to OCR, and signals completion through two one-shot
 * LiveData streams. The document-upload callback clears loading and posts to the selfie or
 * document stream by file type.
 */
package com.evvetra.lender.ui.register.company.idcardguideline

import androidx.lifecycle.MutableLiveData
import app.factory.UploadOcrUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase
import java.io.File

class IdCardGuidelineViewModel(
    private val uploadOcrUseCase: UploadOcrUseCase,
    private val uploadUserDocumentUseCase: UploadDocumentUseCase
) : BaseViewModel() {

    init {
        registerUseCase(uploadOcrUseCase)
        registerUseCase(uploadUserDocumentUseCase)
    }

    val documentUploadLiveData = MutableLiveData<SingleUseHolder<Any>>()
    val selfieUploadLiveData: MutableLiveData<SingleUseHolder<Any>> = MutableLiveData()

    /**
     * Selfies post true and every other type posts a bare Any, so document observers get only a
     * signal. Because postValue is used, a second post before dispatch replaces the first.
     */
    private fun handleUploadResult(fileType: FileType) {
        setLoading(false)
        if (fileType == FileType.SELFIE) {
            selfieUploadLiveData.postValue(SingleUseHolder(true))
        } else {
            documentUploadLiveData.postValue(SingleUseHolder(Any()))
        }
    }

    fun uploadFile(file: File, fileType: FileType) {
        setLoading(true)
        // Identity cards are additionally sent for OCR
        if (fileType == FileType.IDENTITY_CARD) {
            val uploadOcrParams = UploadOcrUseCase.Input(file)
            // This call takes no result callback, and the document upload below runs regardless of
            // it.
            uploadOcrUseCase.processOcrFile(uploadOcrParams)
        }
        val uploadOcrInput = UploadDocumentUseCase.UploadInput(file, fileType)
        val uploadDocumentOutput = UploadDocumentUseCase.UploadOutput{
            handleUploadResult(fileType)
        }
        uploadUserDocumentUseCase.uploadDocument(uploadOcrInput, uploadDocumentOutput)
    }
}
