/*
 * Feeds four password rules, each labeled by a localized string, into the generic validation card.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res2.StringIds

@Composable
fun EvvetraCardValidationPassword(
    modifier: Modifier = Modifier,
    text: String,
) {
    EvvetraCardValidation(
        modifier = modifier,
        text = text,
        validationRules = listOf(
            Pair(stringResource(StringIds.passwordRuleLetterCase)) {
                // Both a lowercase and an uppercase letter are required, so "abc" fails and "aBc"
                // passes.
                it.any { char -> char.isLetter() && char.isLowerCase() } && it.any { char ->
                    char.isLetter() && char.isUpperCase()
                }
            },
            Pair(stringResource(StringIds.passwordRuleMinLength)) {
                // The length counts UTF-16 chars, so "abcdefgh" (8) passes and "abcdefg" (7)
                // fails.
                it.length >= 8
            },
            Pair(stringResource(StringIds.passwordRuleDigit)) {
                it.any { char -> char.isDigit() }
            },
            Pair(stringResource(StringIds.passwordRuleSymbol)) {
                // Any char that is neither a letter nor a digit counts as a symbol, including a
                // space.
                it.any { char -> !char.isLetterOrDigit() }
            }
        )
    )
}
