/*
 * Holds optional sign-in details and checks them only when asked: the email must fit a
 * local-part@domain shape that ends in a label of two or more letters, and the password needs
 * upper and lower case, a digit, a symbol and eight or more characters.
 */
package app.identity

import java.util.regex.Pattern

data class Credential(
    val email: String? = null,
    val password: String? = null,
    val phoneNumber: String? = null
) {
    fun isEmailValid(): Boolean {
        val emailPattern = ("^[a-zA-Z0-9_+&*-]+(?:\\."
                +"[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z"
                + "A-Z]{2,}$")
        val pattern: Pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE)
        // A null email is matched as an empty value, which the pattern rejects, so the check gives
        // false.
        return pattern.matcher(email ?: "").matches()
    }

    fun isPasswordValid(): Boolean {
        // upper case, lower case, digit and special character
        val passwordPattern =
            "(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[!@#\$%^&*()_+\\-=[\\]{};':\"\\\\|,.<>\\/?]]).+".toRegex()

        return password?.let {
            passwordPattern.matches(it) && it.length >= 8
        } ?: false
    }

    companion object
}
