package com.evvetra.crowdfund.v3.app.ui.onboarding

/**
 * What the onboarding screen (OnBoardingContent) reports to OnBoardingActivity: the primary and
 * secondary bottom buttons, the top text on the last page, and the language switch.
 */
sealed class OnBoardingEvent {
    object ButtonClick : OnBoardingEvent()
    object SecondaryButtonClick : OnBoardingEvent()
    object NextClick : OnBoardingEvent()
    data class LanguageToggle(val language: String) : OnBoardingEvent()
}
