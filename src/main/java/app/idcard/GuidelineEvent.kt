package app.idcard

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Citizenship

/**
 * UI events emitted by the guideline screen.
 */
sealed interface GuidelineEvent {
    data object BackEvent : GuidelineEvent
    /**
     * Carries the selected citizenship to the next step.
     */
    data class NextEvent(val citizenship: Citizenship) : GuidelineEvent
}
