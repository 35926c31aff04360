/*
 * Sends an identity document to OCR and uses the result to fill gaps in the lender's individual
 * record. processOcrFile loads the profile and branches on its user type. For individuals it
 * fetches the lender record and uploads the file, fills the fields that are still empty and
 * submits the record. For companies the same fetch and upload run but both results are dropped,
 * and other types complete at once.
 */
package app.factory

import app.company.LenderIndividual
import app.identity.Ocr
import app.identity.Profile
import app.ui.DateUtils2
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.UserRepository as LenderUserRepository
import contract.SchedulerProvider
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class UploadOcrUseCase(
        baseUseCase: UseCase,
        private val userRepository: UserRepository,
        private val lenderUserRepository: LenderUserRepository,
        private val schedulers: SchedulerProvider) : BaseUseCase(baseUseCase) {

    data class Input (
            val file: File        )

     fun processOcrFile(input: Input) = run {
        if (!isDisposed) {
            executeAllowed {
                subscribeOcrLoad(input)
            }
        }
    }

    private fun subscribeOcrLoad(input: Input) =
        userRepository.getProfile(false)
            .flatMapCompletable { resolveByUserType(input, it) }
            .observeOn(schedulers.io)
            .subscribe({ }, { })
            .addTo(this)

    /**
     * zip needs both the lender record and the OCR result; if either fails, nothing is filled or
     * submitted.
     */
    private fun resolveByUserType(input: Input, profile: Profile) =
        when(profile.userType) {
            UserType.INDIVIDUAL -> io.reactivex.Single.zip(
                lenderUserRepository.fetchLenderIndividual(),
                userRepository.uploadDocument(input.file)
            ) { identity, ocr ->
                applyOcrToIdentity(identity, ocr)
            }.ignoreElement()
            // For companies the file is still uploaded, but neither result is used.
            UserType.COMPANY ->  io.reactivex.Single.zip(
                lenderUserRepository.fetchLenderIndividual(),
                userRepository.uploadDocument(input.file)
            ) { identity, ocr ->
                discardResults(identity, ocr)
            }.ignoreElement()
            else -> io.reactivex.Completable.complete()
        }

    private fun applyOcrToIdentity(identity: LenderIndividual, ocr: Ocr) {
        fillIdentityFromOcr(identity, ocr)
    }

    private fun discardResults(identity: LenderIndividual, ocr: Ocr) {
    }

    // Fills the identity's empty fields with the values read by OCR, then saves the identity.
    private fun fillIdentityFromOcr(identity: LenderIndividual, ocr: Ocr) {
        // For example, an identity with a null religionId and an OCR religionId of 3 ends with 3,
        // while a stored 2 stays 2.
        if(identity.identityNumber.isNullOrBlank() && !ocr.nik.isNullOrBlank()) {
            identity.identityNumber = ocr.nik
        }
        if(identity.fullName.isNullOrBlank() && !ocr.name.isNullOrBlank())
        {
            identity.fullName = ocr.name
        }
        // For the numeric fields below, a missing masterData block or an id of 0 counts as absent.
        if(identity.gender == null && (ocr.masterData?.genderId ?: 0) != 0) {
            identity.gender = Gender.fromId(ocr.masterData?.genderId)
        }
        if(identity.placeOfBirth.isNullOrBlank() && !ocr.pob.isNullOrBlank()) {
            identity.placeOfBirth = ocr.pob
        }
        // All three date parts must be non-zero. If parsing throws, the exception is caught and
        // ignored and dateOfBirth stays null.
        if(identity.dateOfBirth == null && ocr.dateOfBirth != 0 && ocr.monthOfBirth != 0 && ocr.yearOfBirth != 0) {
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // For year 1990, month 5 and day 7, the string is 1990, the padded month and the
            // padded day joined by hyphens to fit yyyy-MM-dd. SimpleDateFormat is lenient by
            // default, so month 13 rolls into the next year instead of failing.
            var dateString = "${ocr.yearOfBirth}-${DateUtils2.zeroPadMonth(ocr.monthOfBirth)}-${DateUtils2.zeroPadDay(ocr.dateOfBirth)}"
            try {
                val date = dateFormat.parse(dateString)
                identity.dateOfBirth = date
            } catch (e: Exception) {
            }
        }
        // lanviraIdPlaceholder is filled from the OCR marriage status id under the same
        // zero-means-empty rule.
        if((identity.lanviraIdPlaceholder ?: 0) == 0 && (ocr.masterData?.marriageStatusId ?: 0) != 0) {
            identity.lanviraIdPlaceholder = ocr.masterData?.marriageStatusId
        }
        if((identity.occupationTier1Id ?: 0) == 0 && (ocr.masterData?.occupationId ?: 0) != 0) {
            identity.occupationTier1Id = ocr.masterData?.occupationId
        }
        if((identity.religionId ?: 0) == 0 && (ocr.masterData?.religionId ?: 0) != 0) {
            identity.religionId = ocr.masterData?.religionId
        }
        if(identity.identityAddress.isNullOrBlank() && !ocr.address.isNullOrBlank())
        {
            identity.identityAddress = ocr.address
        }
        // These ids are strings, so null or "0" counts as empty and the OCR number is converted;
        // for example, provinceId 31 becomes "31".
        if((identity.provinceId ?: "0") == "0" && (ocr.masterData?.provinceId ?: 0) != 0) {
            identity.provinceId = ocr.masterData?.provinceId?.toString()
        }
        if((identity.cityId ?: "0") == "0" && (ocr.masterData?.cityId ?: 0) != 0) {
            identity.cityId = ocr.masterData?.cityId?.toString()
        }
        if((identity.districtId ?: "0") == "0" && (ocr.masterData?.districtId ?: 0) != 0) {
            identity.districtId = ocr.masterData?.districtId?.toString()
        }
        // villageId is a Long, hence the 0L comparison, and its value goes into subDistrictId.
        if((identity.subDistrictId ?: "0") == "0" && (ocr.masterData?.villageId ?: 0L) != 0L) {
            identity.subDistrictId = ocr.masterData?.villageId?.toString()
        }
        // rt and rw are joined with a slash, so rt 003 and rw 005 give 003/005.
        if(identity.rtRw.isNullOrBlank() && !ocr.rt.isNullOrBlank()) {
            if(!ocr.rt.isNullOrBlank()) {
                identity.rtRw = "${ocr.rt}/${ocr.rw}"
            }
        }
        // The save runs on the io scheduler as its own subscription registered through addTo. The
        // outer upload chain completes without waiting for it.
        lenderUserRepository.submitLenderIndividual(identity)
            .subscribeOn(schedulers.io)
            .subscribe({
            }, {
            })
            .addTo(this)
    }

}
