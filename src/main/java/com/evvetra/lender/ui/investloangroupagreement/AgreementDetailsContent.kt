/*
 * Lays out three label and value rows for the investment amount, interest amount and repayment
 * target taken from the state, each preceded by an 8dp gap. The investment amount is formatted
 * with CampaignFormatter.formatRupiah and the other two with the formatMoney alias; whenever a
 * formatter yields null the value text is empty while the label still shows.
 */
package com.evvetra.lender.ui.investloangroupagreement

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.format2.formatMoney2 as formatMoney
import app.resources4.ResourceIds2
import app.resources.ResourceIdBlockF
import app.design.theme.getBody1Size12
import theme.getTypography

import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akselerantext.EvvetraText

/**
 * Built fresh inside the card's AnimatedVisibility, so it only reads the state it is given and
 * keeps none.
 */
class AgreementDetailsContent(
    private val state: InvestLoanGroupAgreementState
) {
    @Composable
    fun drawDetailRows(drawScope: AnimatedVisibilityScope) {
        Column {
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                EvvetraText(
                    text = stringResource(ResourceIdBlockF.investAmountLabel),
                    style = getBody1Size12(getTypography())
                )
                // The weighted spacer takes all spare row width, pushing the label to the start
                // and the value to the end.
                Spacer(modifier = Modifier.weight(1f))
                EvvetraText(
                    text = CampaignFormatter.formatRupiah(state.investAmount) ?: "",
                    style = getBody1Size12(getTypography())
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Row {
                EvvetraText(
                    text = stringResource(ResourceIds2.interestAmountLabel),
                    style = getBody1Size12(getTypography())
                )
                Spacer(modifier = Modifier.weight(1f))
                // Interest goes through formatMoney rather than formatRupiah, so its text follows
                // that formatter's rules, not the investment row's.
                EvvetraText(
                    text = formatMoney(state.interestAmount) ?: "",
                    style = getBody1Size12(getTypography())
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Row {
                EvvetraText(
                    text = stringResource(ResourceIds2.repaymentTargetLabel),
                    style = getBody1Size12(getTypography())
                )
                Spacer(modifier = Modifier.weight(1f))
                EvvetraText(
                    text = formatMoney(state.repaymentTarget) ?: "",
                    style = getBody1Size12(getTypography())
                )
            }
        }
    }
}
