/*
 * Loads and saves option data for a lender and its beneficial owner, publishing every result
 * through LiveData. loadProfile starts a chain: the profile's user type picks the lender
 * individual or company data use case, whose result sets beneficialType and typeMatched;
 * loadSelectedOptions then fetches saved beneficial and lender option data, and each completion
 * re-posts the option lists and style through refreshOptions. The save methods submit the lender's
 * option data first, then at most one beneficial object, and finally ask a router for a label that
 * is posted as a route message. userType and beneficialType hold enum names as strings and steer
 * every branch, so they stay empty until the profile chain has run.
 */
package com.evvetra.lender.ui.misalio.option

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.company.LenderCompany
import app.company.LenderIndividual
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import router.LenderCompanyRouter
import app.identity.Profile
import app.di5.GetMisaLioLenderIndividualDataUseCase
import menu.KycOptionMenuBuilder
import app.kyc.GetMisaLioDataOptionUseCase
import app.kyc.LenderSubmitMisaLioUseCase
import app.kyc.SaveMisaLioDataOptionUseCase
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.ui.misalio.option.enum_.TormeRioCompanyOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.TormeRioIndividualOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.LenderCompanyOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.LenderIndividualOptionEnum

/**
 * State lives in plain vars updated from use case callbacks, and nothing is returned to callers
 * except the option lists, so the UI reads results only from the LiveData fields.
 */
class MisaLioOptionViewModel(
    private val saveMisaLioDataOptionUseCase: SaveMisaLioDataOptionUseCase,
    private val getMisaLioDataOptionUseCase: GetMisaLioDataOptionUseCase,
    private val lenderIndividualRouter: KycOptionMenuBuilder,
    private val lenderCompanyRouter: LenderCompanyRouter,
    private val getProfileUseCase: GetProfileUseCase,
    private val submitMisaLioNoChangesUseCase: LenderSubmitMisaLioUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase
) : BaseViewModel() {

    /**
     * True when the boType taken from the profile equals the one on the loaded lender data, with
     * two nulls also counting as a match; refreshOptions receives it as the beneficial prefill
     * flag.
     */
    var typeMatched = false

    /**
     * Holds a UserType name such as "INDIVIDUAL"; it stays empty when the profile has no user
     * type, which makes loadSelectedOptions load nothing and getLenderOptions return an empty
     * list.
     */
    var userType = ""
    /**
     * Holds the BoType name from the loaded lender data and is set only when that value is
     * non-null, so a missing boType keeps the previous value; empty means refreshOptions offers
     * lender options only.
     */
    var beneficialType = ""
    /**
     * Every assignment, even of an unchanged value, re-posts the flag and recomputes canSubmit.
     */
    var lenderOnly = false
        set(value) {
            field = value
            lenderOnlyLiveData.postValue(SingleUseHolder(value))
            updateCanSubmit()
        }

    var beneficialOnly = false
        set(value) {
            field = value
            beneficialOnlyLiveData.postValue(SingleUseHolder(value))
            updateCanSubmit()
        }

    var lenderPrefill = false
    var beneficialPrefill = false

    val lenderOnlyLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * Posted by updateCanSubmit whenever lenderOnly or beneficialOnly is assigned.
     */
    val canSubmitLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val beneficialOnlyLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * Re-posted after each option load completes, with the lists for the current userType and
     * beneficialType.
     */
    val optionsLiveData = MutableLiveData<SingleUseHolder<DataOption>>()
    val styleLiveData = MutableLiveData<SingleUseHolder<DataOptionStyle>>()
    val individualDataLiveData = MutableLiveData<SingleUseHolder<MisaLioLenderIndividualDataOption>>()
    val companyDataLiveData = MutableLiveData<SingleUseHolder<MisaLioLenderCompanyDataOption>>()
    val individualOwnerLiveData = MutableLiveData<SingleUseHolder<MisaLioTormeRioIndividualDataOption>>()
    val beneficialDataLiveData = MutableLiveData<SingleUseHolder<MisaLioTormeRioCompanyDataOption>>()
    /**
     * Carries the label the router finds for uriOption; it is the last step of every save path
     * that reaches a router.
     */
    val routeMessageLiveData = MutableLiveData<SingleUseHolder<String>>()
    val lenderOptionLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val beneficialOptionLiveData = MutableLiveData<SingleUseHolder<String>>()
    val noChangesLiveData = MutableLiveData<SingleUseHolder<Any>>()

    /**
     * Registers each of the six use cases with the base class; the two routers are not use cases
     * and are not registered.
     */
    init {
        registerUseCase(saveMisaLioDataOptionUseCase)
        registerUseCase(getMisaLioDataOptionUseCase)
        registerUseCase(getProfileUseCase)
        registerUseCase(submitMisaLioNoChangesUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
    }

    /**
     * Submission needs both flags, e.g. lenderOnly true with beneficialOnly false posts false, and
     * only both true posts true.
     */
    private fun updateCanSubmit() {
        canSubmitLiveData.postValue(SingleUseHolder(beneficialOnly && lenderOnly))
    }

    /**
     * Fetches the saved beneficial company options; on failure an empty default object is posted
     * so observers still get a value, and either outcome refreshes the option lists.
     */
    private fun loadBeneficialData() {
        setLoading(true)
        getMisaLioDataOptionUseCase.loadFirstOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onFailure() {
                setLoading(false)
                beneficialDataLiveData.postValue(SingleUseHolder(MisaLioTormeRioCompanyDataOption()))
                refreshOptions(typeMatched)
            }

            override fun onSuccess(res: Any?) {
                val data = res as MisaLioTormeRioCompanyDataOption
                setLoading(false)

                beneficialDataLiveData.postValue(SingleUseHolder(data))
                refreshOptions(typeMatched)
            }
        })
    }

    private fun handleNoChangesSubmitted() {
        // A fresh Any is posted purely as an event; its content carries nothing.
        noChangesLiveData.postValue(SingleUseHolder(Any()))
    }

    /**
     * Same pattern as loadBeneficialData, for a beneficial individual through the second option
     * set.
     */
    private fun loadBeneficialIndividualData() {
        setLoading(true)
        getMisaLioDataOptionUseCase.loadSecondOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onFailure() {
                setLoading(false)
                individualOwnerLiveData.postValue(SingleUseHolder(MisaLioTormeRioIndividualDataOption()))
                refreshOptions(typeMatched)
            }

            override fun onSuccess(res: Any?) {
                val data = res as MisaLioTormeRioIndividualDataOption
                setLoading(false)

                individualOwnerLiveData.postValue(SingleUseHolder(data))
                refreshOptions(typeMatched)
            }
        })
    }

    // Loads the saved beneficial owner options by owner type, then the lender's own options by user type.
    private fun loadSelectedOptions() {
        setLoading(false)
        // A beneficialType other than INDIVIDUAL or COMPANY loads no beneficial data, but the
        // lender data below still loads; each load that completes posts the options again through
        // refreshOptions.
        if (userType == "INDIVIDUAL") {
            when (beneficialType) {
                "INDIVIDUAL" -> {
                    loadBeneficialIndividualData()
                }
                "COMPANY" -> {
                    loadBeneficialData()
                }
            }

            loadLenderIndividualData()
        } else if (userType == "COMPANY") {
            when (beneficialType) {
                "INDIVIDUAL" -> {
                    loadBeneficialIndividualData()
                }
                "COMPANY" -> {
                    loadBeneficialData()
                }
            }

            loadLenderCompanyData()
        }
    }

    /**
     * Fetches the lender company's saved options through the third option set, posting an empty
     * default on failure.
     */
    private fun loadLenderCompanyData() {
        setLoading(true)
        getMisaLioDataOptionUseCase.loadThirdOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onFailure() {
                setLoading(false)
                companyDataLiveData.postValue(SingleUseHolder(MisaLioLenderCompanyDataOption()))
                refreshOptions(typeMatched)
            }

            override fun onSuccess(res: Any?) {
                val data = res as MisaLioLenderCompanyDataOption
                setLoading(false)

                companyDataLiveData.postValue(SingleUseHolder(data))
                refreshOptions(typeMatched)
            }
        })
    }

    /**
     * Fetches the lender individual's saved options through the fourth option set, posting an
     * empty default on failure.
     */
    private fun loadLenderIndividualData() {
        setLoading(true)
        getMisaLioDataOptionUseCase.loadFourthOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onFailure() {
                setLoading(false)
                individualDataLiveData.postValue(SingleUseHolder(MisaLioLenderIndividualDataOption()))
                refreshOptions(typeMatched)
            }

            override fun onSuccess(res: Any?) {
                val data = res as MisaLioLenderIndividualDataOption
                setLoading(false)

                individualDataLiveData.postValue(SingleUseHolder(data))
                refreshOptions(typeMatched)
            }
        })
    }

    /**
     * Stores the type name, then starts the matching lender data use case and attaches an output
     * that casts the result to LenderIndividual or LenderCompany and continues in the matching
     * loaded handler; a null type starts nothing.
     */
    private fun applyUserType(type: UserType?, boType: BoType?) {
        type?.let { userType = it.name }
        when (type) {
            UserType.INDIVIDUAL -> {
                getMisaLioLenderIndividualDataUseCase.executeUseCase()
                getMisaLioLenderIndividualDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output {
                    onIndividualDataLoaded(boType, it as LenderIndividual)
                })
            }
            UserType.COMPANY -> {
                getMisaLioLenderCompanyDataUseCase.load()
                getMisaLioLenderCompanyDataUseCase.setOutput(GetMisaLioLenderCompanyDataUseCase.Output {
                    onCompanyDataLoaded(boType, it as LenderCompany)
                })
            }
            null -> {}
        }
    }

    /**
     * Copies the lender data's boType name, compares it with the profile's boType (profile COMPANY
     * against data INDIVIDUAL gives typeMatched false), then loads the saved selections.
     */
    private fun onIndividualDataLoaded(type: BoType?, data: LenderIndividual) {
        setLoading(false)
        data.boType?.let { beneficialType = it.name }
        typeMatched = type == data.boType
        loadSelectedOptions()
    }

    private fun onCompanyDataLoaded(type: BoType?, data: LenderCompany) {
        setLoading(false)
        data.boType?.let { beneficialType = it.name }
        typeMatched = type == data.boType
        loadSelectedOptions()
    }

    /**
     * Only the user type and the details' boType are used; when details are null the boType passed
     * on is null.
     */
    private fun onProfileLoaded(profile: Profile) {
        applyUserType(profile.userType, profile.details?.boType)
    }

    /**
     * Saves the beneficial company data, then routes for whichever lender object is non-null,
     * checking individual first; with both null nothing is routed.
     */
    private fun saveLenderOptions(
        individual: MisaLioLenderIndividualDataOption?,
        company: MisaLioLenderCompanyDataOption?,
        beneficial: MisaLioTormeRioCompanyDataOption,
        uriOption: String
    ) {
        setLoading(true)
        saveMisaLioDataOptionUseCase.submitKycOption(beneficial, object : SaveMisaLioDataOptionUseCase.Completion {
            override fun complete() {
                setLoading(false)
                when {
                    individual != null -> routeLenderIndividual(individual, null, beneficial, uriOption)
                    company != null -> routeLenderCompany(company, null, beneficial, uriOption)
                }
            }
        })
    }

    /**
     * Mirrors saveLenderOptions for a beneficial individual, saved through submitMisaLio and
     * handed to the router in the individual slot.
     */
    private fun saveLenderStyleOptions(
        individual: MisaLioLenderIndividualDataOption?,
        company: MisaLioLenderCompanyDataOption?,
        beneficial: MisaLioTormeRioIndividualDataOption,
        uriOption: String
    ) {
        setLoading(true)
        saveMisaLioDataOptionUseCase.submitMisaLio(beneficial, object : SaveMisaLioDataOptionUseCase.Completion {
            override fun complete() {
                setLoading(false)
                when {
                    individual != null -> routeLenderIndividual(individual, beneficial, null, uriOption)
                    company != null -> routeLenderCompany(company, beneficial, null, uriOption)
                }
            }
        })
    }

    /**
     * Fills the company router with all three objects before asking for the label matching
     * uriOption; a null label posts nothing.
     */
    private fun routeLenderCompany(
        company: MisaLioLenderCompanyDataOption,
        individual: MisaLioTormeRioIndividualDataOption?,
        beneficial: MisaLioTormeRioCompanyDataOption?,
        uriOption: String
    ) {
        lenderCompanyRouter.populate(company, individual, beneficial)
        val routeMessage = lenderCompanyRouter.findEnabledLabel(uriOption)
        routeMessage?.let { routeMessageLiveData.postValue(SingleUseHolder(it)) }
    }

    /**
     * Same as routeLenderCompany, through the individual router.
     */
    private fun routeLenderIndividual(
        individual: MisaLioLenderIndividualDataOption,
        beneficialIndividual: MisaLioTormeRioIndividualDataOption?,
        beneficialCompany: MisaLioTormeRioCompanyDataOption?,
        uriOption: String
    ) {
        lenderIndividualRouter.populate(individual, beneficialIndividual, beneficialCompany)
        val routeMessage = lenderIndividualRouter.findEnabledLabel(uriOption)
        routeMessage?.let { routeMessageLiveData.postValue(SingleUseHolder(it)) }
    }

    /**
     * Picks the beneficial pair list from the enum that matches beneficialType; an empty or
     * unknown type yields an empty list.
     */
    fun getBeneficialOptions(): ArrayList<Pair<String, Int>> {
        return when (beneficialType) {
            "INDIVIDUAL" -> TormeRioIndividualOptionEnum.getOptionPairs()
            "COMPANY" -> TormeRioCompanyOptionEnum.getOptionPairs()
            else -> ArrayList()
        }
    }

    /**
     * Turns the enum entries for the lender's user type into name and value pairs; an empty or
     * unknown userType yields an empty list.
     */
    fun getLenderOptions(): List<Pair<String, Int>> {
        return when (userType) {
            "INDIVIDUAL" -> {
                LenderIndividualOptionEnum.getOptionPairs().map { Pair(it.name, it.value) }.toMutableList()
            }
            "COMPANY" -> {
                LenderCompanyOptionEnum.getOptionPairs().map { Pair(it.name, it.value) }
            }
            else -> ArrayList()
        }

    }

    // Without a beneficial owner type only the lender options are offered.
    private fun refreshOptions(flag: Boolean) {
        // With a beneficial type the style is lenderOnly false and beneficialPrefill equal to
        // flag, and both lists are sent; e.g. beneficialType COMPANY with flag true posts
        // DataOptionStyle(false, true) and lists for both sides.
        when {
            beneficialType.isNotEmpty() -> {
                styleLiveData.postValue(SingleUseHolder(DataOptionStyle(false, flag)))
                optionsLiveData.postValue(SingleUseHolder(
                    DataOption(getLenderOptions(), getBeneficialOptions())
                ))
            }
            else -> {
                styleLiveData.postValue(SingleUseHolder(DataOptionStyle(true, false)))
                optionsLiveData.postValue(SingleUseHolder(
                    DataOption(getLenderOptions(), null)
                ))
            }
        }
    }

    /**
     * Entry point of the chain that loads the profile, then the lender data, then the saved
     * options.
     */
    fun loadProfile() {
        setLoading(true)

        // The false flag is passed to the profile use case as its only parameter. A failed profile
        // load stops the spinner set by this call.
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ onProfileLoaded(it) }, { setLoading(false) }))
    }

    /**
     * Submits the company's lender options, then at most one beneficial save: if both individual
     * and beneficial are given, only individual is saved and routing gets beneficial as null; with
     * neither, it routes straight away.
     */
    fun saveLenderCompany(
        lenderCompany: MisaLioLenderCompanyDataOption,
        individual: MisaLioTormeRioIndividualDataOption? = null,
        beneficial: MisaLioTormeRioCompanyDataOption? = null,
        uriOption: String
    ) {
        setLoading(true)
        saveMisaLioDataOptionUseCase.submitKycDocument(lenderCompany, object : SaveMisaLioDataOptionUseCase.Completion {
            override fun complete() {
                setLoading(false)

                // Each let returns Unit, so the elvis chain stops at the first non-null argument
                // and later branches never run.
                individual?.let {
                    saveLenderStyleOptions(null, lenderCompany, it, uriOption)
                }
                    ?: beneficial?.let {
                        saveLenderOptions(
                            null, lenderCompany,
                            it, uriOption
                        )
                    }
                    ?: routeLenderCompany(lenderCompany, individual, beneficial, uriOption)
            }
        })
    }

    /**
     * Same sequence as saveLenderCompany, submitting through submitKycData and routing through the
     * individual router.
     */
    fun saveLenderIndividual(
        lenderIndividual: MisaLioLenderIndividualDataOption,
        individual: MisaLioTormeRioIndividualDataOption? = null,
        beneficial: MisaLioTormeRioCompanyDataOption? = null,
        uriOption: String
    ) {
        setLoading(true)
        saveMisaLioDataOptionUseCase.submitKycData(lenderIndividual, object : SaveMisaLioDataOptionUseCase.Completion {
            override fun complete() {
                setLoading(false)

                individual?.let {
                    saveLenderStyleOptions(
                        lenderIndividual, null, it,
                        uriOption
                    )
                }
                    ?: beneficial?.let {
                        saveLenderOptions(
                            lenderIndividual, null,
                            it, uriOption
                        )
                    }
                    ?: routeLenderIndividual(lenderIndividual, individual, beneficial, uriOption)
            }
        })
    }

    /**
     * Does not touch loading; once the use case reports output, the no-changes event is posted.
     */
    fun submitMisaLioNoChanges() {
        submitMisaLioNoChangesUseCase.submit(LenderSubmitMisaLioUseCase.Output {
            handleNoChangesSubmitted()
        })
    }

    /**
     * Only forwards the flag to observers; no state here reads it.
     */
    fun setLenderOptionShown(lenderOptionShown: Boolean) {
        lenderOptionLiveData.postValue(SingleUseHolder(lenderOptionShown))
    }

    /**
     * listDataBeneficial is null rather than empty in the lender-only case, which sets it apart
     * from an empty beneficial list.
     */
    data class DataOption(
        val listDataLender: List<Pair<String, Int>>,
        val listDataBeneficial: List<Pair<String, Int>>?
    )

    /**
     * Built only in refreshOptions: (true, false) when no beneficial type is known, otherwise
     * (false, typeMatched).
     */
    data class DataOptionStyle(val lenderOnly: Boolean, val beneficialPrefill: Boolean)
}
