/*
 * Defines every input the register screen can send as a closed set of event types, so a `when`
 * over them can cover all cases. Each change event carries the new value of one field. SubmitEvent
 * and BackEvent are singletons with no payload.
 */
package com.evvetra.crowdfund.v3.app.ui.register

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference

sealed class RegisterEvent() {
	class SelectTabEvent(val value: Int) : RegisterEvent()
	class ScrollOffsetEvent(val value: Float) : RegisterEvent()
	class HeightChangedEvent(val value: Float) : RegisterEvent()
	class SelectPreferenceEvent(val value: UserPreference) : RegisterEvent()
	data object SubmitEvent : RegisterEvent()
	class FullnameChangedEvent(val value: String) : RegisterEvent()
	class CompanyNameChangedEvent(val value: String) : RegisterEvent()
	class PasswordChangedEvent(val value: String) : RegisterEvent()
	class PhoneNumberChangedEvent(val value: String): RegisterEvent()
	class CodeReferralChangedEvent(val value: String): RegisterEvent()
	class CodeChangedEvent(val value: String): RegisterEvent()
	class EmailChangedEvent(val value: String): RegisterEvent()
	/**
	 * Only this event and VerifyPhoneNumberEvent are data classes, so they compare by value; the
	 * other payload events compare by identity.
	 */
	data class VerifyEmailEvent(val email: String): RegisterEvent()
	data class VerifyPhoneNumberEvent(val phoneNumber: String): RegisterEvent()
	data object BackEvent: RegisterEvent()
}
