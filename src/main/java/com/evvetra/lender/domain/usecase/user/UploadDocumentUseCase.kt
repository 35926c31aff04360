/*
 * Uploads a file of a given type through the repository. Success is delivered on the main-thread
 * scheduler and failures go to handleError. The subscription is registered on this use case
 * through addDisposable.
 */
package com.evvetra.lender.domain.usecase.user

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import java.io.File
import app.util5.addDisposable

class UploadDocumentUseCase(
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    baseUseCase: UseCase
) : BaseUseCase(baseUseCase) {

    fun uploadDocument(
        input: UploadInput,
        output: UploadOutput
    ) = userRepository.uploadFile(
        file = input.file,
        fileType = input.fileType
    )
        .observeOn(schedulers.mainThread)
        .subscribe({
            // The success callback receives no value from the upload. It only signals that the
            // upload finished.
            output.success.invoke()
        }, ::handleError).addDisposable(this)


    data class UploadInput(
        val file: File,
        val fileType: FileType
    )

    data class UploadOutput(
        val success: () -> Unit
    )
}
