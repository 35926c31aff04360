/*
 * Validates email, password and phone strings with regex or prefix rules, and parses JSON text.
 * The InputValidator object forwards to the same extension functions.
 */
package app.util5

import java.util.regex.Pattern
import org.json.JSONObject

fun String.isValidEmail(): Boolean {
    val emailPattern = Pattern.compile(
        "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$",
        Pattern.CASE_INSENSITIVE
    )
    return emailPattern.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    val passwordPattern =
        "(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[!@#\$%^&*()_+\\-=[\\]{};':\"\\\\|,.<>\\/?]]).+"
    // Needs the lookahead pattern to match somewhere and a total length of at least eight
    // characters.
    return contains(passwordPattern.toRegex()) && length >= 8
}

fun String.isValidPhone(): Boolean {
    if (isBlank()) return false

    // For example, "+628123456789" passes the first removePrefix unchanged and loses "+62" at the
    // second, leaving "8123456789".
    var sanitized = this
        .removePrefix("62")
        .removePrefix("+62")

    sanitized = sanitized.dropWhile { it == '0' }

    // That example is ten characters starting with 8, so it passes.
    return !sanitized.isNullOrBlank() &&
            sanitized.first() == '8' &&
            sanitized.length in 9..13
}

fun String.toJsonObject(): JSONObject {
    // JSONObject throws JSONException on malformed text.
    return JSONObject(this)
}

/**
 * The same checks for callers that name them through InputValidator.
 */
object InputValidator {
    fun isValidEmail(value: String): Boolean = value.isValidEmail()

    fun isValidPassword(value: String): Boolean = value.isValidPassword()

    fun isValidPhone(value: String): Boolean = value.isValidPhone()

    fun isValidPhoneNumber(value: String): Boolean = value.isValidPhone()

    fun parseJson(value: String): JSONObject = value.toJsonObject()
}
