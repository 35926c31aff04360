/*
 * Holds the form state for this registration screen. Text edits are forwarded to KycFormUseCase,
 * which reports validation messages through the handlers installed in init, and those messages
 * become fields of uiState. Picking a relationship takes three steps: OnRelationshipClicked loads
 * items and opens the bottom sheet, onRelationshipSelected stores the choice, and
 * syncSelectedRelationship pushes it to the UI and the use case. For the photo, getPhotoFile must
 * be called before attachPhoto, so the file the camera writes is the one handed over.
 */
package com.evvetra.lender.ui.bo.register.individual.boinfo

import android.util.Log
import app.contract.UriFileSource
import app.text.UiText
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.ui2.BaseViewModel
import app.usecase.masterdata.RelationshipItemsUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist.EvvetraBottomSheetSearchListState
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.Pair
import java.io.File
import kyc.form.KycFormUseCase

class BoIndividualInfoViewModel(
    private val fileUtil: UriFileSource,
    private val getRelationshipUseCase: RelationshipItemsUseCase,
    private val registerBoIndividualInfoUseCase: KycFormUseCase
) : BaseViewModel() {

    /**
     * All writes go through mutableUiState by copying the current value; callers only see the
     * read-only view.
     */
    private val mutableUiState = MutableStateFlow(RegisterBoIndividualInformationState())
    private val uiState = mutableUiState.asStateFlow()

    /**
     * The sheet starts closed with no items; onRelationshipsLoaded fills it and opens it.
     */
    private val mutableBottomSheetState = MutableStateFlow(
        EvvetraBottomSheetSearchListState<String, UiText>(
            isOpened = false,
            title = UiText.ResourceError(ResourceIdBlockF.hintText),
            searchPlaceHolder = UiText.ResourceError(ResourceIdBlockF.searchHint),
            items = emptyList(),
            null,
            buttonName = UiText.ResourceError(ResourceIds2.relationshipTitle)
        )
    )
    private var bottomSheetState = mutableBottomSheetState.asStateFlow()

    /**
     * This is null until the first getPhotoFile call, after which the same File is reused.
     */
    private var photoFile: File? = null
    /**
     * The first part is the key sent to the use case, and the second is the display text. It stays
     * null until a selection is made.
     */
    private var selectedRelationship: Pair<String, UiText>? = null

    init {
        registerUseCase(getRelationshipUseCase)
        registerUseCase(registerBoIndividualInfoUseCase)
        // Each handler wraps the message in InputErrorText and writes a new state only when it
        // differs from the current field. The phone handler writes errorHandphone and the document
        // handler writes errorImage.
        registerBoIndividualInfoUseCase.setErrorHandlers(
            KycFormUseCase.Output(
                errorEmail = { errorEmail ->
                    if (uiState.value.errorEmail != UiText.InputErrorText(errorEmail))
                        mutableUiState.value = uiState.value.copy(errorEmail = UiText.InputErrorText(errorEmail))
                },
                errorFullname = { errorFullname ->
                    if (uiState.value.errorFullname != UiText.InputErrorText(errorFullname))
                        mutableUiState.value = uiState.value.copy(errorFullname = UiText.InputErrorText(errorFullname))
                },
                errorPhoneNumber = { errorHandphone ->
                    if (uiState.value.errorHandphone != UiText.InputErrorText(errorHandphone))
                        mutableUiState.value = uiState.value.copy(errorHandphone = UiText.InputErrorText(errorHandphone))
                },
                errorRelationship = { errorRelationship ->
                    if (uiState.value.errorRelationship != UiText.InputErrorText(errorRelationship))
                        mutableUiState.value = uiState.value.copy(errorRelationship = UiText.InputErrorText(errorRelationship))
                },
                errorOtherRelationship = { errorOtherRelationship ->
                    if (uiState.value.errorOtherRelationship != UiText.InputErrorText(errorOtherRelationship))
                        mutableUiState.value = uiState.value.copy(errorOtherRelationship = UiText.InputErrorText(errorOtherRelationship))
                },
                errorDocumentSupport = { errorImage ->
                    if (uiState.value.errorImage != UiText.InputErrorText(errorImage))
                        mutableUiState.value = uiState.value.copy(errorImage = UiText.InputErrorText(errorImage))
                }
            )
        )
    }

    fun getPhotoFile(): File {
        // On the first call the Elvis branch asks fileUtil for a file and caches it via also.
        // Later calls return that same File, which attachPhoto relies on.
        return (photoFile ?: fileUtil.getCacheDir().also { photoFile = it })
    }

    fun getBottomSheetState() = bottomSheetState

    fun getUiState() = uiState

    /**
     * Text events only update the use case; any resulting errors come back through the init
     * handlers. Unlisted events are ignored.
     */
    fun handleEvent(event: BoIndividualInfoEvent) {
        when (event) {
            is BoIndividualInfoEvent.OnFullNameChanged -> {
                registerBoIndividualInfoUseCase.setFullName(event.value)
            }

            is BoIndividualInfoEvent.OnRelationshipClicked -> loadRelationships()
            is BoIndividualInfoEvent.OnPhoneNumberChanged -> {
                registerBoIndividualInfoUseCase.setPhone(event.value)
            }

            is BoIndividualInfoEvent.OnSubmitClicked -> submitRegistration()
            is BoIndividualInfoEvent.OnEmailChanged -> {
                registerBoIndividualInfoUseCase.setEmail(event.value)
            }

            is BoIndividualInfoEvent.OnOtherRelationshipChanged -> {
                registerBoIndividualInfoUseCase.setOtherRelationship(event.value)
            }

            else -> {}
        }
    }

    /**
     * This only closes the sheet; the loaded items and any stored selection stay as they are.
     */
    fun dismissBottomSheet() {
        mutableBottomSheetState.value = bottomSheetState.value.copy(isOpened = false)
    }

    /**
     * The choice is stored without touching uiState or the use case. syncSelectedRelationship must
     * run afterwards to apply it.
     */
    fun onRelationshipSelected(value: Pair<String, UiText>) {
        selectedRelationship = value
        Log.d("jdoe", "select bo relationhip " + selectedRelationship)
    }

    fun attachPhoto() {
        // If getPhotoFile was never called, photoFile is null, so the use case gets null and image
        // is cleared.
        registerBoIndividualInfoUseCase.setDocument(photoFile)
        mutableUiState.value =
            uiState.value.copy(image = photoFile)
    }

    /**
     * Validation results arrive asynchronously through the error handlers, not as a return value.
     */
    fun submitRegistration() {
        registerBoIndividualInfoUseCase.validate()
    }

    fun syncSelectedRelationship() {
        // With no selection, relationship shows an empty InputErrorText, the other-relationship
        // field is hidden, and the use case receives null. The field shows only on an exact,
        // case-sensitive key match with "LAINNYA".
        mutableUiState.value = uiState.value.copy(
            relationship = selectedRelationship?.second ?: UiText.InputErrorText(""),
            isShowingOtherRelationship = selectedRelationship?.first == "LAINNYA"
        )
        registerBoIndividualInfoUseCase.setRelationship(selectedRelationship?.first)
    }

    private fun loadRelationships() {
        // isLoading stays true until onRelationshipsLoaded clears it.
        mutableUiState.value = uiState.value.copy(isLoading = true)
        getRelationshipUseCase.getItems(::onRelationshipsLoaded)
    }

    private fun onRelationshipsLoaded(items: List<Item>) {
        Log.d("jdoe", "bo relationship " + items)
        // Each item's name becomes both key and label, so an item named "X" maps to Pair("X",
        // InputErrorText("X")). That name is the key later compared in syncSelectedRelationship.
        mutableBottomSheetState.value = bottomSheetState.value.copy(
            isOpened = true,
            items = items.map { Pair(it.name, UiText.InputErrorText(it.name)) }
        )
        mutableUiState.value = uiState.value.copy(isLoading = false)
    }

}
