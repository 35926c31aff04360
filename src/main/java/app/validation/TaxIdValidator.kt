/*
 * Checks a tax id and reports through optional callbacks. Blank input, including whitespace only,
 * gets the empty message first; any length other than exactly 15 characters then fails.
 */
package app.validation

import message.MessageProvider

class TaxIdValidator(private val message: MessageProvider) {
    data class Output(
        val error: ((String) -> Unit)?,
        val success: (() -> Unit)?
    )

    fun validate(taxId: String, output: Output) {
        when {
            taxId.isBlank() -> output.error?.invoke(message.emptyTaxIdMessage())
            taxId.length != 15 -> output.error?.invoke(message.invalidTaxIdLengthMessage())
            else -> output.success?.invoke()
        }
    }
}
