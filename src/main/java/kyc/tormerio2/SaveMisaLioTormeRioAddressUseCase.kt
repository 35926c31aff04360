/*
 * Collects the fields of an address and contact form, validates each one as it is set, and writes
 * the accepted values into the user's stored individual data record. Each setter stores its value
 * beside a validity flag. On bad input, a setter reports a message through the matching callback
 * of the Output given to setOutput. execute runs validateAndProceed, which stops at the first
 * false flag and calls completeWithError; otherwise fetchProfile asks getProfileUseCase for the
 * profile, and onProfileFetched loads the record by profile id, copies the held values into it and
 * saves it. Success goes to Output.success, save errors go to handleError, and hideLoading clears
 * the busy mark that fetchProfile sets.
 */
package kyc.tormerio2

import app.auth.GetProfileUseCase
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import message.MessageProvider
import app.platform.CrashlyticsLogger
import app.config.IdTypeCodeCatalog

/**
 * Holds form state between calls, so the setters and execute must be called on the same instance;
 * baseUseCaseImpl is handed straight to the BaseUseCase constructor.
 */
class SaveMisaLioTormeRioAddressUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Each Pair below holds a value in first and a validity flag in second; validateAndProceed
     * reads only second, and onProfileFetched writes only first. The mailing address starts
     * invalid, so setMailingAddress must receive a non-null value before execute can pass.
     */
    private var mailingAddress: Pair<MailingAddress?, Boolean> = Pair(null, false)
    /**
     * Region ids are kept apart from the names and carry no validity flag, so execute never checks
     * them; the setters store whatever id is passed, even null, whenever the name is non-blank,
     * and reset the id to null when the name is blank.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var districtId: String? = null
    private var subDistrictId: String? = null
    /**
     * Written to the record only when the domicile differs from the identity address; otherwise
     * onProfileFetched copies the identity ids into the domicile ids instead.
     */
    private var domicileProvinceId: String? = null
    private var domicileCityId: String? = null
    private var domicileDistrictId: String? = null
    private var domicileSubDistrictId: String? = null
    /**
     * Set to null whenever the office fields are not required for the given mailing address id.
     */
    private var officeProvinceId: String? = null
    private var officeCityId: String? = null

    /**
     * Stays null until setOutput is called; every use goes through a safe call, so setters called
     * before then still update state but report nothing.
     */
    private var errorCallbacks: Output? = null

    /**
     * These identity fields start invalid, with an empty string or null value, so each must be set
     * successfully before execute gets past its checks.
     */
    private var identityAddress: Pair<String?, Boolean> = Pair("", false)
    private var provinceName: Pair<String?, Boolean> = Pair("", false)
    private var cityName: Pair<String?, Boolean> = Pair("", false)
    private var districtName: Pair<String?, Boolean> = Pair("", false)
    private var subDistrictName: Pair<String?, Boolean> = Pair("", false)
    private var postalCode: Pair<String?, Boolean> = Pair(null, false)
    private var rtRw: Pair<String?, Boolean> = Pair("", false)
    /**
     * Starts with value false and flag true; validateAndProceed reads only the value, so until
     * setDomicileSameAsIdentity(true) is called the domicile counts as different and all seven
     * domicile fields are required.
     */
    private var domicileSameAsIdentity: Pair<Boolean, Boolean> = Pair(false, true)
    private var domicileAddress: Pair<String?, Boolean> = Pair("", false)
    private var domicileProvinceName: Pair<String?, Boolean> = Pair("", false)
    private var domicileCityName: Pair<String?, Boolean> = Pair("", false)
    private var domicileDistrictName: Pair<String?, Boolean> = Pair("", false)
    private var domicileSubDistrictName: Pair<String?, Boolean> = Pair("", false)
    private var domicilePostalCode: Pair<String?, Boolean> = Pair(null, false)
    private var domicileRtRw: Pair<String?, Boolean> = Pair("", false)
    /**
     * Office fields start invalid, so the office setters must run even when no office is needed;
     * in that case they store null with a true flag.
     */
    private var officeAddress: Pair<String?, Boolean> = Pair(null, false)
    private var officeProvinceName: Pair<String?, Boolean> = Pair(null, false)
    private var officeCityName: Pair<String?, Boolean> = Pair(null, false)
    private var officePostalCode: Pair<String?, Boolean> = Pair(null, false)

    /**
     * Required: starts invalid and stays so until setPhoneNumber accepts a number.
     */
    private var phoneNumber: Pair<String?, Boolean> = Pair(null, false)
    /**
     * Starts valid with a null value, so the alternative number is optional; if
     * setAlternativePhoneNumber is never called, null is written to the record.
     */
    private var alternativePhoneNumber: Pair<String?, Boolean> = Pair(null, true)

    /**
     * Replaces the callback target; passing null silences all later error, success and
     * completeWithError reports.
     */
    fun setOutput(output: Output?) {
        errorCallbacks = output
    }

    /**
     * Validity follows the name alone. A blank or null name clears both name and id and reports
     * requiredMessage. Any non-blank name is accepted with the given id, even a null one.
     */
    fun setProvinceName(provinceName: String?, provinceId: String?) {
        if (provinceName.isNullOrBlank()) {
            this.provinceName = Pair("", false)
            this.provinceId = null
            errorCallbacks?.errorProvinceId?.invoke(message.requiredMessage())
        } else {
            this.provinceName = Pair(provinceName, true)
            this.provinceId = provinceId
        }
    }

    /**
     * Same rule as setProvinceName, for the sub-district name and id, reported through
     * errorSubDistrictId.
     */
    fun setSubDistrictName(subDistrictName: String?, subDistrictId: String?) {
        if (subDistrictName.isNullOrBlank()) {
            this.subDistrictName = Pair("", false)
            this.subDistrictId = null
            errorCallbacks?.errorSubDistrictId?.invoke(message.requiredMessage())
        } else {
            this.subDistrictName = Pair(subDistrictName, true)
            this.subDistrictId = subDistrictId
        }
    }

    /**
     * Same rule as setProvinceName, for the district name and id, reported through
     * errorDistrictId.
     */
    fun setDistrictName(districtName: String?, districtId: String?) {
        if (districtName.isNullOrBlank()) {
            this.districtName = Pair("", false)
            this.districtId = null
            errorCallbacks?.errorDistrictId?.invoke(message.requiredMessage())
        } else {
            this.districtName = Pair(districtName, true)
            this.districtId = districtId
        }
    }

    /**
     * Same rule as setProvinceName, for the city name and id, reported through errorCityId.
     */
    fun setCityName(cityName: String?, cityId: String?) {
        if (cityName.isNullOrBlank()) {
            this.cityName = Pair("", false)
            this.cityId = null
            errorCallbacks?.errorCityId?.invoke(message.requiredMessage())
        } else {
            this.cityName = Pair(cityName, true)
            this.cityId = cityId
        }
    }

    fun setAlternativePhoneNumber(alternativePhoneNumber: String?) {
        // Blank or null input is not an error here: it is stored as "-" with a true flag, and that
        // "-" is what reaches the record when no alternative number is given.
        this.alternativePhoneNumber = if (alternativePhoneNumber.isNullOrBlank()) {
            Pair("-", true)
        } else {

            // Strip the country code and leading zeros; a mobile number then starts with 8
            val formatPhoneNumber = alternativePhoneNumber
                .removePrefix("62")
                .removePrefix("+62")
            // For example, removing "62" leaves "+6281234567890" unchanged, and removing "+62"
            // then gives "81234567890"; there are no leading zeros to drop, so this value is 11
            // characters long.
            val unprefixPhoneNumber = formatPhoneNumber.dropWhile { it == '0' }
            // Only a leading '8' and a length of 9 to 13 characters are tested, so the stripped
            // text passes when it is "8" followed by 8 to 12 more characters.
            if (
                unprefixPhoneNumber.firstOrNull() == '8' &&
                unprefixPhoneNumber.length in 9..13
            ) {
                // Repeats the same stripping on the input, so the stored value is "+62" followed
                // by unprefixPhoneNumber; "081234567890" becomes "+6281234567890".
                val phoneNumber = alternativePhoneNumber
                    .removePrefix("62")
                    .removePrefix("+62")
                    .dropWhile { it == '0' }
                Pair("+62$phoneNumber", true)
            } else {
                errorCallbacks?.errorAlternativePhoneNumber?.invoke(message.invalidPhoneNumberMessage())
                // A rejected alternative number stores null with a false flag, which blocks
                // execute until a valid or blank value is set.
                Pair(null, false)
            }
        }
    }

    /**
     * Unlike the alternative number, blank input is an error here: it reports requiredMessage and
     * stores an empty string with a false flag.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = if (phoneNumber.isNullOrBlank()) {
            errorCallbacks?.errorPhoneNumber?.invoke(message.requiredMessage())
            Pair("", false)
        } else {
            // Strip the country code and leading zeros; a mobile number then starts with 8
            val formatPhoneNumber = phoneNumber
                .removePrefix("62")
                .removePrefix("+62")
            // Same normalisation as in setAlternativePhoneNumber: "6281234567890" loses "62" and
            // becomes "81234567890", which passes the check below.
            val unprefixPhoneNumber = formatPhoneNumber.dropWhile { it == '0' }
            if (
                unprefixPhoneNumber.firstOrNull() == '8' &&
                unprefixPhoneNumber.length in 9..13
            ) {
                val formattedPhoneNumber = phoneNumber
                    .removePrefix("62")
                    .removePrefix("+62")
                    .dropWhile { it == '0' }
                Pair("+62$formattedPhoneNumber", true)
            } else {
                // A malformed number reports invalidPhoneNumberMessage, which differs from the
                // requiredMessage used for empty input, and leaves an empty invalid value.
                errorCallbacks?.errorPhoneNumber?.invoke(message.invalidPhoneNumberMessage())
                Pair("", false)
            }
        }
    }

    /**
     * Any non-null MailingAddress is accepted. The office setters take the mailing address id as a
     * separate argument and do not read this field.
     */
    fun setMailingAddress(mailingAddress: MailingAddress?) {
        if (mailingAddress == null) {
            this.mailingAddress = Pair(null, false)
            errorCallbacks?.errorMailingAddress?.invoke(message.requiredMessage())
        } else {
            this.mailingAddress = Pair(mailingAddress, true)
        }
    }

    // Office fields are only required for the mailing address types listed in the catalog
    fun setOfficeProvinceName(officeProvinceName: String?, officeProvinceId: String?, mailingAddressId: Int?) {
        // With no mailing address id, the office province is not required and is marked valid with
        // null values.
        if (mailingAddressId == null) {
            this.officeProvinceName = Pair(null, true)
            this.officeProvinceId = null
        } else {
            // The return inside this inline forEach leaves setOfficeProvinceName itself, not just
            // the lambda. The fallback below therefore runs only when no catalog id matches, and
            // changing it to return@forEach would let the fallback overwrite the result. With
            // duplicate ids, the first match decides.
            IdTypeCodeCatalog.instance.supportedIds.forEach {
                if (it == mailingAddressId) {
                    if (officeProvinceName.isNullOrBlank()) {
                        this.officeProvinceName = Pair("", false)
                        this.officeProvinceId = null
                        errorCallbacks?.errorOfficerovinceId?.invoke(message.requiredMessage())
                    } else {
                        this.officeProvinceName = Pair(officeProvinceName, true)
                        this.officeProvinceId = officeProvinceId
                    }
                    return
                }
            }
            // No catalog id matched, so the office province is not required; these null values
            // also reach the saved record.
            this.officeProvinceName = Pair(null, true)
            this.officeProvinceId = null
        }
    }

    /**
     * Same rule as setOfficeProvinceName: the office city is required only when mailingAddressId
     * is non-null and appears in IdTypeCodeCatalog.instance.supportedIds, and the return inside
     * forEach exits this method.
     */
    fun setOfficeCityName(officeCityName: String?, officeCityId: String?, mailingAddressId: Int?) {
        if (mailingAddressId == null) {
            this.officeCityName = Pair(null, true)
            this.officeCityId = null
        } else {
            IdTypeCodeCatalog.instance.supportedIds.forEach {
                if (it == mailingAddressId) {
                    if (officeCityName.isNullOrBlank()) {
                        this.officeCityName = Pair("", false)
                        this.officeCityId = null
                        errorCallbacks?.errorOfficeCityId?.invoke(message.requiredMessage())
                    } else {
                        this.officeCityName = Pair(officeCityName, true)
                        this.officeCityId = officeCityId
                    }
                    return
                }
            }
            this.officeCityName = Pair(null, true)
            this.officeCityId = null
        }
    }

    /**
     * Required only for catalog mailing address ids. Then the code must be non-blank and exactly 5
     * characters long, and only the length is checked, so "12345" passes and "1234" reports
     * invalidPostalCodeMessage. For other ids, null is stored with a true flag.
     */
    fun setOfficePostalCode(postalCode: String?, mailingAddressId: Int?) {
        if (mailingAddressId == null) {
            this.officePostalCode = Pair(null, true)
        } else {
            IdTypeCodeCatalog.instance.supportedIds.forEach {
                if (it == mailingAddressId) {
                    if (postalCode.isNullOrBlank()) {
                        this.officePostalCode = Pair(null, false)
                        errorCallbacks?.errorOfficePostalCode?.invoke(message.requiredMessage())
                    } else {
                        if (postalCode.length != 5) {
                            this.officePostalCode = Pair(null, false)
                            errorCallbacks?.errorOfficePostalCode?.invoke(message.invalidPostalCodeMessage())
                        } else {
                            this.officePostalCode = Pair(postalCode, true)
                        }
                    }
                    return
                }
            }
            this.officePostalCode = Pair(null, true)
        }
    }

    /**
     * Required only for catalog mailing address ids, where blank input reports requiredMessage;
     * otherwise null is stored with a true flag.
     */
    fun setOfficeAddress(officeAddress: String?, mailingAddressId: Int?) {
        if (mailingAddressId == null) {
            this.officeAddress = Pair(null, true)
        } else {
            IdTypeCodeCatalog.instance.supportedIds.forEach {
                if (it == mailingAddressId) {
                    if (officeAddress.isNullOrBlank()) {
                        this.officeAddress = Pair("", false)
                        errorCallbacks?.errorOfficeAddress?.invoke(message.requiredMessage())
                    } else {
                        this.officeAddress = Pair(officeAddress, true)
                    }
                    return
                }
            }
            this.officeAddress = Pair(null, true)
        }
    }

    /**
     * execute checks this only while domicileSameAsIdentity holds false.
     */
    fun setDomicileAddress(domicileAddress: String?) {
        if (domicileAddress.isNullOrBlank()) {
            this.domicileAddress = Pair("", false)
            errorCallbacks?.errorDomicileAddress?.invoke(message.requiredMessage())
        } else {
            this.domicileAddress = Pair(domicileAddress, true)
        }
    }

    /**
     * Always marks the choice valid. The value alone decides whether execute checks the domicile
     * fields and whether onProfileFetched copies the identity fields into the domicile ones.
     */
    fun setDomicileSameAsIdentity(domicileSameAsIdentity: Boolean) {
        this.domicileSameAsIdentity = Pair(domicileSameAsIdentity, true)
    }

    /**
     * Same rule as setRtRw, applied to the domicile RT/RW and reported through errorDomicileRtRw.
     */
    fun setDomicileRtRw(rtRw: String?) {
        if (rtRw.isNullOrBlank()) {
            domicileRtRw = Pair("", false)
            errorCallbacks?.errorDomicileRtRw?.invoke(message.requiredMessage())
        } else {
            // RT/RW is valid when it holds exactly six digits
            val filteredRtRw = StringBuilder()
            for (digit in rtRw) {
                if (digit.isDigit()) filteredRtRw.append(digit)
            }
            // Only digits are counted here, so separators such as "/" do not affect the result.
            if (filteredRtRw.toString().length != 6) {
                domicileRtRw = Pair("", false)
                errorCallbacks?.errorDomicileRtRw?.invoke(message.requiredMessage())
            } else {
                // Stores the input as typed, separators included, not the filtered digits.
                domicileRtRw = Pair(rtRw, true)
            }
        }
    }

    /**
     * Same five-character rule as setPostalCode, reported through errorDomicilePostalCode.
     */
    fun setDomicilePostalCode(postalCode: String?) {
        if (postalCode.isNullOrBlank()) {
            domicilePostalCode = Pair(null, false)
            errorCallbacks?.errorDomicilePostalCode?.invoke(message.requiredMessage())
        } else {
            if (postalCode.length != 5) {
                domicilePostalCode = Pair(null, false)
                errorCallbacks?.errorDomicilePostalCode?.invoke(message.invalidPostalCodeMessage())
            } else {
                domicilePostalCode = Pair(postalCode, true)
            }
        }
    }

    /**
     * Same rule as setProvinceName, for the domicile sub-district, reported through
     * errorDomicileSubDistrictId.
     */
    fun setDomicileSubDistrictName(subDistrictName: String?, subDistrictId: String?) {
        if (subDistrictName.isNullOrBlank()) {
            domicileSubDistrictName = Pair("", false)
            domicileSubDistrictId = null
            errorCallbacks?.errorDomicileSubDistrictId?.invoke(message.requiredMessage())
        } else {
            domicileSubDistrictName = Pair(subDistrictName, true)
            domicileSubDistrictId = subDistrictId
        }
    }

    /**
     * Same rule as setProvinceName, for the domicile district, reported through
     * errorDomicileDistrictId.
     */
    fun setDomicileDistrictName(districtName: String?, districtId: String?) {
        if (districtName.isNullOrBlank()) {
            domicileDistrictName = Pair("", false)
            domicileDistrictId = null
            errorCallbacks?.errorDomicileDistrictId?.invoke(message.requiredMessage())
        } else {
            domicileDistrictName = Pair(districtName, true)
            domicileDistrictId = districtId
        }
    }

    /**
     * Same rule as setProvinceName, for the domicile city, reported through errorDomicileCityId.
     */
    fun setDomicileCityName(cityName: String?, cityId: String?) {
        if (cityName.isNullOrBlank()) {
            domicileCityName = Pair("", false)
            domicileCityId = null
            errorCallbacks?.errorDomicileCityId?.invoke(message.requiredMessage())
        } else {
            domicileCityName = Pair(cityName, true)
            domicileCityId = cityId
        }
    }

    /**
     * Same rule as setProvinceName, for the domicile province, reported through
     * errorDomicileProvinceId.
     */
    fun setDomicileProvinceName(provinceName: String?, provinceId: String?) {
        if (provinceName.isNullOrBlank()) {
            domicileProvinceName = Pair("", false)
            domicileProvinceId = null
            errorCallbacks?.errorDomicileProvinceId?.invoke(message.requiredMessage())
        } else {
            domicileProvinceName = Pair(provinceName, true)
            domicileProvinceId = provinceId
        }
    }

    /**
     * Empty input and a wrong digit count both report requiredMessage through errorRtRw and leave
     * an empty invalid value.
     */
    fun setRtRw(rtRw: String?) {
        if (rtRw.isNullOrBlank()) {
            this.rtRw = Pair("", false)
            errorCallbacks?.errorRtRw?.invoke(message.requiredMessage())
        } else {
            // RT/RW is valid when it holds exactly six digits
            val filteredRtRw = StringBuilder()
            for (digit in rtRw) {
                if (digit.isDigit()) filteredRtRw.append(digit)
            }
            // For example, "001/002" filters to "001002" and passes, while "01/02" filters to four
            // digits and fails.
            if (filteredRtRw.toString().length != 6) {
                this.rtRw = Pair("", false)
                errorCallbacks?.errorRtRw?.invoke(message.requiredMessage())
            } else {
                this.rtRw = Pair(rtRw, true)
            }
        }
    }

    /**
     * Only the length is checked: "12345" is accepted, while "1234" or "123456" stores null with a
     * false flag and reports invalidPostalCodeMessage.
     */
    fun setPostalCode(postalCode: String?) {
        if (postalCode.isNullOrBlank()) {
            this.postalCode = Pair(null, false)
            errorCallbacks?.errorPostalCode?.invoke(message.requiredMessage())
        } else {
            if (postalCode.length != 5) {
                this.postalCode = Pair(null, false)
                errorCallbacks?.errorPostalCode?.invoke(message.invalidPostalCodeMessage())
            } else {
                this.postalCode = Pair(postalCode, true)
            }
        }
    }

    /**
     * Any non-blank text is accepted as the identity address.
     */
    fun setIdentityAddress(identityAddress: String?) {
        if (identityAddress.isNullOrBlank()) {
            this.identityAddress = Pair("", false)
            errorCallbacks?.errorIdentityAddress?.invoke(message.requiredMessage())
        } else {
            this.identityAddress = Pair(identityAddress, true)
        }
    }

    /**
     * Checks the flags in a fixed order and stops at the first false one, calling
     * completeWithError once without naming the field; per-field messages come only from the
     * setters. onSuccess runs only when every required flag is true.
     */
    private fun validateAndProceed(onSuccess: () -> Unit) {
        // Returns without any callback when isDisposed() is true; fetchProfile calls
        // setDisposed(true) before starting, and hideLoading calls setDisposed(false).
        if (isDisposed()) return
        if (!identityAddress.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!provinceName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!cityName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!districtName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!subDistrictName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!postalCode.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!rtRw.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!phoneNumber.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!alternativePhoneNumber.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        // Domicile fields only matter when the domicile differs from the identity address
        if (!domicileSameAsIdentity.first) {
            if (!domicileAddress.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicileProvinceName.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicileCityName.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicileDistrictName.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicileSubDistrictName.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicilePostalCode.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
            if (!domicileRtRw.second) {
                errorCallbacks?.completeWithError?.invoke()
                return
            }
        }
        // Office fields are checked whatever the domicile choice; when they are not required,
        // their setters have already marked them valid.
        if (!officeAddress.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!officeProvinceName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!officeCityName.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        if (!officePostalCode.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        // The mailing address is checked last, so it decides the outcome only once every other
        // field passes.
        if (!mailingAddress.second) {
            errorCallbacks?.completeWithError?.invoke()
            return
        }
        // Reached only after every check above passes; execute passes fetchProfile here.
        onSuccess()
    }

    private fun fetchProfile() {
        // This marks the save as in progress; hideLoading clears the mark when the save chain
        // finishes or the profile request fails.
        setDisposed(true)
        // The first callback continues with the fetched profile. The second, on failure, only
        // calls hideLoading, so no Output callback fires when the profile request fails.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ profile ->
                onProfileFetched(profile)
            }, {
                hideLoading()
            })
        )
    }

    /**
     * Reads the stored record for profile.id, overwrites its address and contact fields with the
     * held first values, and saves it, all in one Completable chain. profile.id must be non-null
     * because of the !! here and in the save call.
     */
    private fun onProfileFetched(profile: Profile) {
        // doFinally sits before observeOn, so hideLoading runs on whichever thread ends the
        // repository chain. It can also run before the success or error handler runs on
        // schedulers.mainThread.
        val disposable = misaLioRepository
            .getTormeRioIndividualData(profile.id!!)
            .flatMapCompletable { kycData ->
                kycData.identityAddress = identityAddress.first
                // Ids are copied as held, so a valid name can be saved next to a null id if the
                // setter was given one.
                kycData.provinceId = provinceId
                kycData.provinceName = provinceName.first
                kycData.cityId = cityId
                kycData.cityName = cityName.first
                kycData.districtId = districtId
                kycData.districtName = districtName.first
                kycData.subDistrictId = subDistrictId
                kycData.subDistrictName = subDistrictName.first
                kycData.postalCode = postalCode.first
                kycData.rtRw = rtRw.first
                kycData.phoneNumber = phoneNumber.first
                kycData.alternativePhoneNumber = alternativePhoneNumber.first
                kycData.isDomicileAddressSameWithIdentityAddress = domicileSameAsIdentity.first
                // When the domicile matches the identity address, the domicile fields are copied
                // from the identity fields just written. Any domicile values held from earlier
                // setter calls are then ignored.
                if (domicileSameAsIdentity.first) {
                    kycData.domicileAddress = kycData.identityAddress
                    kycData.domicileProvinceId = kycData.provinceId
                    kycData.domicileProvinceName = kycData.provinceName
                    kycData.domicileCityId = kycData.cityId
                    kycData.domicileCityName = kycData.cityName
                    kycData.domicileDistrictId = kycData.districtId
                    kycData.domicileDistrictName = kycData.districtName
                    kycData.domicileSubDistrictId = kycData.subDistrictId
                    kycData.domicileSubDistrictName = kycData.subDistrictName
                    kycData.domicilePostalCode = kycData.postalCode
                    kycData.domicileRtRw = kycData.rtRw
                } else {
                    // Otherwise the held domicile values are written; validateAndProceed has
                    // already required them to be valid.
                    kycData.domicileAddress = domicileAddress.first
                    kycData.domicileProvinceId = domicileProvinceId
                    kycData.domicileProvinceName = domicileProvinceName.first
                    kycData.domicileCityId = domicileCityId
                    kycData.domicileCityName = domicileCityName.first
                    kycData.domicileDistrictId = domicileDistrictId
                    kycData.domicileDistrictName = domicileDistrictName.first
                    kycData.domicileSubDistrictId = domicileSubDistrictId
                    kycData.domicileSubDistrictName = domicileSubDistrictName.first
                    kycData.domicilePostalCode = domicilePostalCode.first
                    kycData.domicileRtRw = domicileRtRw.first
                }
                // Office values are written whether or not they were required, so a mailing
                // address id outside the catalog leaves null in every office field of the saved
                // record.
                kycData.officeAddress = officeAddress.first
                kycData.officeProvinceId = officeProvinceId
                kycData.officeProvinceName = officeProvinceName.first
                kycData.officeCityId = officeCityId
                kycData.officeCityName = officeCityName.first
                kycData.officePostalCode = officePostalCode.first
                kycData.mailingAddress = mailingAddress.first
                // The save Completable becomes the result of flatMapCompletable, so a failure in
                // either the read or the save reaches handleSaveError.
                misaLioRepository.saveTormeRioIndividualData(profile.id!!, kycData)
            }
            .doFinally { hideLoading() }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { notifySuccess() },
                { handleSaveError(it) }
            )
        // Hands the subscription to the base class; clearDisposables below builds on that.
        addDisposable(disposable)
    }

    /**
     * Clears the busy mark that fetchProfile set; it is called both when the save chain ends and
     * when the profile request fails.
     */
    private fun hideLoading() {
        setDisposed(false)
    }

    /**
     * Runs on schedulers.mainThread after the save completes.
     */
    private fun notifySuccess() {
        errorCallbacks?.success?.invoke()
    }

    /**
     * Logs the class name to crashlytic, then passes the error to the base class's handleError.
     * Output.completeWithError is not called for save failures.
     */
    private fun handleSaveError(throwable: Throwable) {
        crashlytic.log("class: SaveMisaLioTormeRioAddressUseCase")
        handleError(throwable)
    }

    /**
     * Also clears getProfileUseCase, so clearing this use case reaches the profile request started
     * by fetchProfile as well as the save chain.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    /**
     * Nothing is read or saved unless validateAndProceed passes, and it is fetchProfile that
     * starts the save.
     */
    fun execute() = validateAndProceed {
        fetchProfile()
    }

    /**
     * Callback bundle passed to setOutput. Each error entry takes a message from MessageProvider,
     * success and completeWithError take no arguments, and any entry may be null to ignore that
     * event. The four office entries are var, so they can be reassigned after construction.
     */
    data class Output(
        val errorIdentityAddress: ((String) -> Unit)?,
        val errorProvinceId: ((String) -> Unit)?,
        val errorCityId: ((String) -> Unit)?,
        val errorDistrictId: ((String) -> Unit)?,
        val errorSubDistrictId: ((String) -> Unit)?,
        val errorPostalCode: ((String) -> Unit)?,
        val errorRtRw: ((String) -> Unit)?,
        val errorDomicileAddress: ((String) -> Unit)?,
        val errorDomicileProvinceId: ((String) -> Unit)?,
        val errorDomicileCityId: ((String) -> Unit)?,
        val errorDomicileDistrictId: ((String) -> Unit)?,
        val errorDomicileSubDistrictId: ((String) -> Unit)?,
        val errorDomicilePostalCode: ((String) -> Unit)?,
        val errorDomicileRtRw: ((String) -> Unit)?,
        var errorOfficeAddress: ((String) -> Unit)?,
        var errorOfficerovinceId: ((String) -> Unit)?,
        var errorOfficeCityId: ((String) -> Unit)?,
        var errorOfficePostalCode: ((String) -> Unit)?,
        val errorMailingAddress: ((String) -> Unit)?,
        val errorPhoneNumber: ((String) -> Unit)?,
        val errorAlternativePhoneNumber: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )
}
