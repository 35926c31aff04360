/*
 * Drives the lender KYC correction flow: each public submit call saves option and correction data
 * through SaveMisaLioDataOptionUseCase, then populates a router and publishes the first URI it
 * returns. The saves are chained through completion callbacks, so each step starts only after the
 * previous one reports complete, and the page is opened last. Which beneficial owner option set is
 * saved and handed to the router depends on lenderType, which the caller must set before
 * submitting. The four fixed option objects are held in vals and reused by every submit.
 * loadProfile is a separate path that fetches the profile and passes it to the caller.
 */
package com.evvetra.lender.ui.misalio.root

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.kyc.SaveMisaLioDataOptionUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import router.LenderCompanyRouter
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import menu.KycOptionMenuBuilder

/**
 * lenderIndividualRouter serves individual pages and lenderCompanyRouter serves company pages;
 * both are used only through populate followed by findEnabledLabel.
 */
class MisaLioRootViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val lenderIndividualRouter: KycOptionMenuBuilder,
    private val lenderCompanyRouter: LenderCompanyRouter,
    private val saveMisaLioDataOptionUseCase: SaveMisaLioDataOptionUseCase
): BaseViewModel() {

    var returnUrl: String? = null
    /**
     * Only "INDIVIDUAL" and "COMPANY" are matched; with null or any other value the option-changed
     * paths save nothing and never set resultLiveData, while the page-only paths still run.
     */
    var lenderType: String? = null

    init {
        registerUseCase(getProfileUseCase)
        registerUseCase(saveMisaLioDataOptionUseCase)
    }

    /**
     * Receives one value, the first enabled URI, each time a correction chain reaches its open
     * step.
     */
    val resultLiveData: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()

    /**
     * Loads the page flags and whichever option set is given into the company router, then asks it
     * for an enabled label starting from baseUri; a null option means that owner set is not passed
     * on.
     */
    private fun openCompanyPage(
        companyPage: MisaLioLenderCompanyDataOption,
        individualOption: MisaLioTormeRioIndividualDataOption? = null,
        companyOption: MisaLioTormeRioCompanyDataOption? = null,
        baseUri: String
    ) {
        lenderCompanyRouter.populate(companyPage, individualOption, companyOption)
        val firstUri = lenderCompanyRouter.findEnabledLabel(currentUri = baseUri)

        // LiveData.setValue must be called on the main thread, so the use case completion that
        // leads here has to arrive there.
        resultLiveData.setValue(SingleUseHolder(firstUri))
    }

    /**
     * Same steps as openCompanyPage, but against lenderIndividualRouter with an individual page.
     */
    private fun openIndividualPage(
        individualPage: MisaLioLenderIndividualDataOption,
        individualOption: MisaLioTormeRioIndividualDataOption? = null,
        companyOption: MisaLioTormeRioCompanyDataOption? = null,
        baseUri: String
    ) {
        lenderIndividualRouter.populate(individualPage, individualOption, companyOption)
        val firstUri = lenderIndividualRouter.findEnabledLabel(currentUri = baseUri)

        resultLiveData.setValue(SingleUseHolder(firstUri))
    }

    /**
     * Every correction field is set to true; this is the page used whenever pageChanged is true on
     * the individual path.
     */
    private val individualCorrection: MisaLioLenderIndividualDataOption = MisaLioLenderIndividualDataOption(
        identityCard = true,
        tax = true,
        personalIdentity = true,
        contactAddress = true,
        occupation = true,
        bankAccount = true,
        emailAndContactInformation = true
    )
    /**
     * Company counterpart of individualCorrection, used whenever pageChanged is true on the
     * company path.
     */
    private val companyCorrection: MisaLioLenderCompanyDataOption = MisaLioLenderCompanyDataOption(
        tax = true,
        companyIdentity = true,
        companyContactAddress = true,
        picIdentityCard = true,
        picIdentity = true,
        bankAccount = true,
        emailAndContactInformation = true
    )

    /**
     * Page-only path: both option arguments stay null, so the router gets the page flags alone.
     */
    private fun openCompanyCorrectionPage(
        baseUriCompany: String
    ) {
        openCompanyPage(companyCorrection, baseUri = baseUriCompany)
    }

    private fun openIndividualCorrectionPage(
        baseUriIndividual: String
    ) {
        openIndividualPage(individualCorrection, baseUri = baseUriIndividual)
    }

    /**
     * Saved when lenderType is "INDIVIDUAL" and then passed to the router as individualOption.
     */
    private val individualOptions: MisaLioTormeRioIndividualDataOption = MisaLioTormeRioIndividualDataOption(
        identityCard = true,
        tax = true,
        information = true,
        contactAddress = true,
        occupationInformation = true,
        bankAccount = true
    )

    /**
     * Saved when lenderType is "COMPANY" and then passed to the router as companyOption.
     */
    private val companyOptions: MisaLioTormeRioCompanyDataOption = MisaLioTormeRioCompanyDataOption(
        tax = true,
        companyInformation = true,
        companyContactAddress = true,
        picIdentityCard = true,
        picInformation = true,
        bankAccount = true
    )

    /**
     * Adapts a Kotlin lambda to the use case's Completion interface; complete() only runs the
     * lambda. The three other callback classes below have the same shape, one per save method.
     */
    private class SaveCompanyOptionCallback(
        private val callback: () -> Unit
    ): SaveMisaLioDataOptionUseCase.Completion {
        override fun complete() {
            callback()
        }
    }

    /**
     * The callback runs only when the use case calls complete(), so the rest of the chain waits on
     * that call.
     */
    private fun saveCompanyOption(
        companyOption: MisaLioTormeRioCompanyDataOption,
        callback: () -> Unit
    ) {
        val onComplete = SaveCompanyOptionCallback(callback)
        saveMisaLioDataOptionUseCase.submitKycOption(companyOption, onComplete)
    }

    private class SaveIndividualOptionCallback(
        private val callback: () -> Unit
    ): SaveMisaLioDataOptionUseCase.Completion {
        override fun complete() {
            callback()
        }
    }
    private fun saveIndividualOption(
        individualOption: MisaLioTormeRioIndividualDataOption,
        callback: () -> Unit
    ) {
        val onComplete = SaveIndividualOptionCallback(callback)
        // Individual options go through submitMisaLio, while company options go through
        // submitKycOption.
        saveMisaLioDataOptionUseCase.submitMisaLio(individualOption, onComplete)
    }

    // Saves the beneficial owner options for the lender type, then the page correction, then opens the page.
    private fun handleCompanyCorrection(
        baseUriCompany: String,
        companyPage: MisaLioLenderCompanyDataOption
    ) {
        // Trace with lenderType "INDIVIDUAL": submitMisaLio(individualOptions), then
        // submitKycDocument(companyPage), then the company router gets individualOptions with
        // companyOption left null.
        if (lenderType == "INDIVIDUAL") {
            saveIndividualOption(individualOptions) {
                saveCompanyCorrectionThenOpen(companyPage, baseUriCompany)
            }
        } else if (lenderType == "COMPANY") {
            saveCompanyOption(companyOptions) {
                prepareCompanyCorrection(companyPage, baseUriCompany)
            }
        }
    }

    /**
     * Second step of the "COMPANY" branch: saves the company page, then opens it with
     * companyOptions.
     */
    private fun prepareCompanyCorrection(
        companyPage: MisaLioLenderCompanyDataOption,
        baseUriCompany: String
    ) {
        saveCompanyCorrection(companyPage) {
            openCompanyCorrectionWithOptions(companyPage, baseUriCompany)
        }
    }

    /**
     * Passes companyOptions and leaves individualOption null.
     */
    private fun openCompanyCorrectionWithOptions(
        companyPage: MisaLioLenderCompanyDataOption,
        baseUriCompany: String
    ) {
        openCompanyPage(
            companyPage = companyPage,
            companyOption = companyOptions,
            baseUri = baseUriCompany
        )
    }

    /**
     * Second step of the "INDIVIDUAL" branch for a company page.
     */
    private fun saveCompanyCorrectionThenOpen(
        companyPage: MisaLioLenderCompanyDataOption,
        baseUriCompany: String
    ) {
        saveCompanyCorrection(companyPage) {
            openCompanyCorrectionWithIndividualOptions(companyPage, baseUriCompany)
        }
    }

    /**
     * Passes individualOptions and leaves companyOption null.
     */
    private fun openCompanyCorrectionWithIndividualOptions(
        companyPage: MisaLioLenderCompanyDataOption,
        baseUriCompany: String
    ) {
        openCompanyPage(
            companyPage = companyPage,
            individualOption = individualOptions,
            baseUri = baseUriCompany
        )
    }

    // Saves the beneficial owner options for the lender type, then the page correction, then opens the page.
    private fun handleIndividualCorrection(
        baseUriIndividual: String,
        individualPage: MisaLioLenderIndividualDataOption
    ) {
        // Trace with lenderType "COMPANY": submitKycOption(companyOptions), then
        // submitKycData(individualPage), then the individual router gets companyOptions with
        // individualOption left null.
        if (lenderType == "INDIVIDUAL") {
            saveIndividualOption(individualOptions) {
                prepareIndividualCorrection(individualPage, baseUriIndividual)
            }
        } else if (lenderType == "COMPANY") {
            saveCompanyOption(companyOptions) {
                prepareIndividualCorrectionForCompany(individualPage, baseUriIndividual)
            }
        }
    }

    /**
     * Second step of the "INDIVIDUAL" branch: saves the individual page, then opens it with
     * individualOptions.
     */
    private fun prepareIndividualCorrection(
        individualPage: MisaLioLenderIndividualDataOption,
        baseUriIndividual: String
    ) {
        saveIndividualCorrection(individualPage) {
            openIndividualCorrectionWithOptions(individualPage, baseUriIndividual)
        }
    }

    private fun openIndividualCorrectionWithOptions(
        individualPage: MisaLioLenderIndividualDataOption,
        baseUriIndividual: String
    ) {
        openIndividualPage(
            individualPage = individualPage,
            individualOption = individualOptions,
            baseUri = baseUriIndividual
        )
    }

    /**
     * Second step of the "COMPANY" branch for an individual page.
     */
    private fun prepareIndividualCorrectionForCompany(
        individualPage: MisaLioLenderIndividualDataOption,
        baseUriIndividual: String
    ) {
        saveIndividualCorrection(individualPage) {
            openIndividualCorrectionWithCompanyOptions(individualPage, baseUriIndividual)
        }
    }

    private fun openIndividualCorrectionWithCompanyOptions(
        individualPage: MisaLioLenderIndividualDataOption,
        baseUriIndividual: String
    ) {
        openIndividualPage(
            individualPage = individualPage,
            companyOption = companyOptions,
            baseUri = baseUriIndividual
        )
    }

    private class SaveCompanyCorrectionCallback(
        private val callback: () -> Unit
    ): SaveMisaLioDataOptionUseCase.Completion {
        override fun complete() {
            callback()
        }
    }

    /**
     * Company page corrections are sent with submitKycDocument.
     */
    private fun saveCompanyCorrection(companyPage: MisaLioLenderCompanyDataOption, callback: () -> Unit) {
        val onComplete = SaveCompanyCorrectionCallback(callback)
        saveMisaLioDataOptionUseCase.submitKycDocument(companyPage, onComplete)
    }

    private class SaveIndividualCorrectionCallback(
        private val callback: () -> Unit
    ): SaveMisaLioDataOptionUseCase.Completion {
        override fun complete() {
            callback()
        }
    }

    /**
     * Individual page corrections go through submitKycData, so the four kinds of data each use a
     * different use case method.
     */
    private fun saveIndividualCorrection(individualPage: MisaLioLenderIndividualDataOption, callback: () -> Unit) {
        val onComplete = SaveIndividualCorrectionCallback(callback)
        saveMisaLioDataOptionUseCase.submitKycData(individualPage, onComplete)
    }

    /**
     * Three modes: page and option both changed saves the beneficial owner option, then the page
     * correction, then opens the page; page only saves the correction and opens it; option only
     * runs the option chain with a default-built MisaLioLenderCompanyDataOption as the page. When neither
     * flag is set nothing is saved and resultLiveData is not set.
     */
    fun submitCompanyCorrection(baseUriCompany: String, pageChanged: Boolean, optionChanged: Boolean) {
        if (pageChanged && optionChanged) {
            handleCompanyCorrection(baseUriCompany, companyCorrection)
        } else if (pageChanged && !optionChanged) {
            saveCompanyCorrection(companyCorrection) {
                openCompanyCorrectionPage(baseUriCompany)
            }
        } else if (optionChanged && !pageChanged) {
            handleCompanyCorrection(baseUriCompany, MisaLioLenderCompanyDataOption())
        }
    }

    /**
     * Mirrors submitCompanyCorrection for individual pages: both flags chain option save,
     * correction save and open; page only saves individualCorrection and opens with no options;
     * neither flag does nothing.
     */
    fun submitIndividualCorrection(baseUriIndividual: String, pageChanged: Boolean, optionChanged: Boolean) {
        if (pageChanged && optionChanged) {
            handleIndividualCorrection(baseUriIndividual, individualCorrection)
        } else if (pageChanged && !optionChanged) {
            saveIndividualCorrection(individualCorrection) {
                openIndividualCorrectionPage(baseUriIndividual)
            }
        } else if (optionChanged && !pageChanged) {
            // Option only: a default-built page is passed, so both the saved correction and the
            // router's page flags come from MisaLioLenderIndividualDataOption's defaults rather
            // than individualCorrection.
            handleIndividualCorrection(baseUriIndividual, MisaLioLenderIndividualDataOption())
        }
    }

    /**
     * Wraps the caller's lambda in GetProfileCallback and delegates to the use case; the lambda
     * gets the Profile once the use case delivers it.
     */
    fun loadProfile(callback: (Profile) -> Unit) {
        val onComplete = GetProfileUseCase.GetProfileCallback({ profile ->
            invokeCallback(callback, profile)
        })
        // fresh is always false here; the caller has no parameter to change it.
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(
                fresh = false
            ),
            callback = onComplete
        )
    }

    /**
     * Forwards the profile unchanged to the caller's lambda.
     */
    private fun invokeCallback(callback: (profile: Profile) -> Unit, profile: Profile) {
        callback(profile)
    }
}
