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
import contract.ConfigSource
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class UploadOcrUseCase(
        baseUseCase: UseCase,
        private val userRepository: UserRepository,
        private val lenderUserRepository: LenderUserRepository,
        private val schedulers: ConfigSource) : BaseUseCase(baseUseCase) {

    data class Input (
            val file: File        )

     /**
      * Runs only while this use case is not disposed; there is no return value or callback for the
      * result.
      */
     fun processOcrFile(input: Input) = run {
        if (!isDisposed) {
            executeAllowed {
                subscribeOcrLoad(input)
            }
        }
    }

    private fun subscribeOcrLoad(x: Input) =
        userRepository.getProfile(false)
            .flatMapCompletable { resolveByUserType(x, it) }
            .observeOn(schedulers.secondHandle)
            .subscribe({ }, { })
            .addTo(this)

    private fun resolveByUserType(x: Input, it: Profile) =
        when(it.userType) {
            UserType.INDIVIDUAL -> io.reactivex.Single.zip(
                lenderUserRepository.fetchLenderIndividual(),
                userRepository.uploadDocument(x.file)
            ) { identity, ocr ->
                applyOcrToIdentity(identity, ocr)
            }.ignoreElement()
            // Company users still fetch the identity and upload the file, but nothing is filled in
            // or saved.
            UserType.COMPANY ->  io.reactivex.Single.zip(
                lenderUserRepository.fetchLenderIndividual(),
                userRepository.uploadDocument(x.file)
            ) { a, b ->
                discardResults(a, b)
            }.ignoreElement()
            else -> io.reactivex.Completable.complete()
        }

    private fun applyOcrToIdentity(i: LenderIndividual, j: Ocr) {
        fillIdentityFromOcr(i, j)
    }

    private fun discardResults(i: LenderIndividual, j: Ocr) {
    }

    // Fills the identity's empty fields with the values read by OCR, then saves the identity.
    private fun fillIdentityFromOcr(i: LenderIndividual, j: Ocr) {
        // Existing values are never overwritten; each field is taken from OCR only when the
        // identity's field is empty and the OCR value is present.
        if(i.identityNumber.isNullOrBlank() && !j.nik.isNullOrBlank()) {
            i.identityNumber = j.nik
        }
        if(i.fullName.isNullOrBlank() && !j.name.isNullOrBlank())
        {
            i.fullName = j.name
        }
        // A missing or zero gender id means OCR did not read it.
        if(i.gender == null && (j.masterData?.genderId ?: 0) != 0) {
            i.gender = Gender.fromId(j.masterData?.genderId)
        }
        if(i.placeOfBirth.isNullOrBlank() && !j.pob.isNullOrBlank()) {
            i.placeOfBirth = j.pob
        }
        // A zero day, month or year counts as unread. For example, year 1990, month 3 and day 7
        // are parsed with the yyyy-MM-dd pattern. A parse failure leaves dateOfBirth null.
        if(i.dateOfBirth == null && j.dateOfBirth != 0 && j.monthOfBirth != 0 && j.yearOfBirth != 0) {
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var dateString = "${j.yearOfBirth}-${DateUtils2.zeroPadMonth(j.monthOfBirth)}-${DateUtils2.zeroPadDay(j.dateOfBirth)}"
            try {
                val date = dateFormat.parse(dateString)
                i.dateOfBirth = date
            } catch (e: Exception) {
            }
        }
        // Null and zero both count as unset, on both sides.
        if((i.lanviraIdPlaceholder ?: 0) == 0 && (j.masterData?.marriageStatusId ?: 0) != 0) {
            i.lanviraIdPlaceholder = j.masterData?.marriageStatusId
        }
        if((i.occupationTier1Id ?: 0) == 0 && (j.masterData?.occupationId ?: 0) != 0) {
            i.occupationTier1Id = j.masterData?.occupationId
        }
        if((i.religionId ?: 0) == 0 && (j.masterData?.religionId ?: 0) != 0) {
            i.religionId = j.masterData?.religionId
        }
        if(i.identityAddress.isNullOrBlank() && !j.address.isNullOrBlank())
        {
            i.identityAddress = j.address
        }
        // Region ids are stored as strings, where null or "0" counts as unset. The numeric OCR id
        // is converted with toString.
        if((i.provinceId ?: "0") == "0" && (j.masterData?.provinceId ?: 0) != 0) {
            i.provinceId = j.masterData?.provinceId?.toString()
        }
        if((i.cityId ?: "0") == "0" && (j.masterData?.cityId ?: 0) != 0) {
            i.cityId = j.masterData?.cityId?.toString()
        }
        if((i.districtId ?: "0") == "0" && (j.masterData?.districtId ?: 0) != 0) {
            i.districtId = j.masterData?.districtId?.toString()
        }
        // villageId is a Long, so it is compared with 0L.
        if((i.subDistrictId ?: "0") == "0" && (j.masterData?.villageId ?: 0L) != 0L) {
            i.subDistrictId = j.masterData?.villageId?.toString()
        }
        // Joined as "rt/rw"; for example, rt "003" and rw "005" give "003/005".
        if(i.rtRw.isNullOrBlank() && !j.rt.isNullOrBlank()) {
            if(!j.rt.isNullOrBlank()) {
                i.rtRw = "${j.rt}/${j.rw}"
            }
        }
        // The identity is saved even when no field changed.
        lenderUserRepository.submitLenderIndividual(i)
            .subscribeOn(schedulers.secondHandle)
            .subscribe({
            }, {
            })
            .addTo(this)
    }

}
