/*
 * Holds the KYC form's values and checks each one as it is set. The result goes through the
 * callbacks in Output as a message, or as an empty string to clear the error. Each text field is
 * stored as a pair of the accepted value (or null) and whether it passed. The document is stored
 * as a nullable File. The other-relationship check reads the stored relationship, so relationship
 * must be set first. validate runs every setter again on the stored values, which shows all errors
 * at once, and only a passing form reaches executeAllowed.
 */
package kyc.form

import app.util5.InputValidator
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import java.io.File

/**
 * UseCase for the KYC form that validates its fields and reports field errors through [Output]
 */
class KycFormUseCase(
    baseUseCase: UseCase,
    private val messages: MessageProvider
) : BaseUseCase(baseUseCase) {

    // Form data tracking: value and whether it is valid
    private var email = Pair<String?, Boolean>(null, false)
    private var fullName = Pair<String?, Boolean>(null, false)
    private var phone = Pair<String?, Boolean>(null, false)
    private var relationship = Pair<String?, Boolean>(null, false)
    private var otherRelationship = Pair<String?, Boolean>(null, false)
    /**
     * The document has no separate flag, and null means it is missing.
     */
    private var document : File? = null

    /**
     * This is optional. When it is null, the setters still update state but report nothing.
     */
    private var errorHandlers: Output? = null

    fun setErrorHandlers(handlers: Output?) {
        this.errorHandlers = handlers
    }

    fun setFullName(fullName: String) {
        // Blank input, including whitespace only, is stored as null and gets the required message.
        // Other text is stored untrimmed and the error is cleared with "".
        if (fullName.isBlank()) {
            this.fullName = Pair(null, false)
            errorHandlers?.errorFullname?.invoke(messages.requiredMessage())
            return
        }
        this.fullName = fullName to true
        errorHandlers?.errorFullname?.invoke("")
    }

    fun setEmail(email: String) {
        when {
            email.isBlank() -> {
                this.email = Pair(null, false)
                errorHandlers?.errorEmail?.invoke(messages.requiredMessage())
            }
            // This branch is reached only for non-blank input, so blank email gets the required
            // message and not the invalid-email one.
            !InputValidator.isValidEmail(email) -> {
                this.email = Pair(null, false)
                errorHandlers?.errorEmail?.invoke(messages.invalidEmailMessage())
            }
            else -> {
                this.email = email to true
                errorHandlers?.errorEmail?.invoke("")
            }
        }
    }

    fun setPhone(phone: String) {
        when {
            // The phone is checked only for blankness, and any non-blank text is accepted.
            phone.isBlank() -> {
                this.phone = Pair(null, false)
                errorHandlers?.errorPhoneNumber?.invoke(messages.requiredMessage())
            }
            else -> {
                this.phone = phone to true
                errorHandlers?.errorPhoneNumber?.invoke("")
            }
        }
    }

    fun setRelationship(relationship: String?) {
        when {
            // Null and blank are treated the same.
            relationship.isNullOrBlank() -> {
                this.relationship = Pair(null, false)
                errorHandlers?.errorRelationship?.invoke(messages.requiredMessage())
            }
            else -> {
                errorHandlers?.errorRelationship?.invoke("")
                this.relationship = relationship to true
            }
        }
    }

    fun setDocument(doc: File?) {
        when {
            doc == null -> {
                this.document = null
                errorHandlers?.errorDocumentSupport?.invoke(messages.requiredMessage())
            }
            else -> {
                errorHandlers?.errorDocumentSupport?.invoke("")
                this.document = doc
            }
        }
    }

    fun setOtherRelationship(otherRelationship: String) {
        when {
            // Unless the stored relationship equals "LAINNYA" exactly, the field counts as valid
            // with no value and its error is cleared, whatever text was passed.
            this.relationship.first != "LAINNYA" -> {
                this.otherRelationship = Pair(null, true)
                errorHandlers?.errorOtherRelationship?.invoke("")
            }
            otherRelationship.isBlank() -> {
                this.otherRelationship = null to false
                errorHandlers?.errorOtherRelationship?.invoke(messages.requiredMessage())
            }
            else -> {
                this.otherRelationship = otherRelationship to true
                errorHandlers?.errorOtherRelationship?.invoke("")
            }
        }
    }

    /**
     * Each setter runs again with its stored value, with null mapped to "". Rejected values were
     * stored as null, so a field that failed or was never set fails again and reports again. For
     * example, if email was never set, setEmail("") shows the required message, email.second is
     * false, isValid is false, and the method returns before executeAllowed.
     */
    private fun submitIfValid(onFormValid: () -> Unit) {
        setFullName(fullName.first ?: "")
        setEmail(email.first ?: "")
        setPhone(phone.first ?: "")
        // This must run before setOtherRelationship so that the check sees the refreshed
        // relationship.
        setRelationship(relationship.first ?: "")
        setOtherRelationship(otherRelationship.first ?: "")
        setDocument(document)

        val isValid = fullName.second &&
                email.second &&
                phone.second &&
                otherRelationship.second &&
                document != null

        if (!isValid) return
        executeAllowed { onFormValid() }
    }


    // Validate only (no submit)
    fun validate() {
        // An empty action is passed, so a passing form runs nothing and this only refreshes every
        // field's error message.
        submitIfValid {}
    }

    /**
     * Each field has one nullable callback, which receives an error text or "" to clear the error.
     */
    data class Output(
        val errorFullname: ((String) -> Unit)?,
        val errorEmail: ((String) -> Unit)?,
        val errorPhoneNumber: ((String) -> Unit)?,
        val errorRelationship: ((String) -> Unit)?,
        val errorOtherRelationship: ((String) -> Unit)?,
        val errorDocumentSupport: ((String) -> Unit)?
    )
}
