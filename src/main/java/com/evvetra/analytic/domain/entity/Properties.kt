/*
 * Defines a closed set of typed property wrappers. Each subclass holds one strongly typed field
 * and also exposes it through the shared, untyped value on the base class. Callers can branch on
 * the concrete subclass with an exhaustive when, or read value directly when only the payload
 * matters. Nothing here validates, converts or formats the wrapped data.
 */
package com.evvetra.analytic.domain.entity

import com.evvetra.analytic.domain.entity.enum_.BoTypeEnum
import com.evvetra.analytic.domain.entity.enum_.LoginMethodType
import com.evvetra.analytic.domain.entity.enum_.RegisterMethodType
import com.evvetra.analytic.domain.entity.enum_.UserPreferenceEnum
import com.evvetra.analytic.domain.entity.enum_.UserTypeEnum

/**
 * Because the class is sealed, a when over Properties in this module can be exhaustive, so adding
 * a subclass makes such whens stop compiling until they handle the new case.
 */
sealed class Properties(
    val value: Any?,
) {
    /**
     * The generated equals and hashCode cover only amount, not the inherited value. Because amount
     * and value are always the same object, this makes no practical difference.
     */
    data class Amount(val amount: Long)
        : Properties(amount)

    data class TormeRioType(val type: BoTypeEnum)
        : Properties(type)

    data class CampaignCollateralType(val collateralType: String)
        : Properties(collateralType)

    data class CampaignEffectiveInterest(val effectiveInterest: Double)
        : Properties(effectiveInterest)

    data class CampaignFundedPercentage(val percentage: Double)
        : Properties(percentage)

    /**
     * Data class equality also compares the concrete class, so CampaignId("x") and FacilityId("x")
     * are not equal even though both have "x" as their value.
     */
    data class CampaignId(val id: String)
        : Properties(id)

    data class CampaignInstallmentLength(val installmentLength: Int)
        : Properties(installmentLength)

    data class CampaignInstallmentPaymentFreq(val installmentFreq: String)
        : Properties(installmentFreq)

    data class CampaignInterestPaymentFreq(val interestFreq: String)
        : Properties(interestFreq)

    data class CampaignName(val name: String)
        : Properties(name)

    data class CampaignRating(val grade: String)
        : Properties(grade)

    data class CampaignTimeRemaining(val time: String)
        : Properties(time)

    data class CampaignTotalFunding(val totalFunding: Long)
        : Properties(totalFunding)

    data class CampaignTotalInvestment(val totalInvestment: Long)
        : Properties(totalInvestment)

    data class CampaignTotalInvestors(val totalInvestors: Int)
        : Properties(totalInvestors)

    data class CampaignType(val type: String)
        : Properties(type)

    data class CampaignUuid(val uuid: String)
        : Properties(uuid)

    data class ClassName(val classNameValue: String)
        : Properties(classNameValue)

    /**
     * Dates and times, including the upload start and end marks below, stay as raw Strings, so any
     * format or time zone is whatever the caller supplied.
     */
    data class Date(val date: String)
        : Properties(date)

    data class DocumentUploadEnded(val endTime: String)
        : Properties(endTime)

    /**
     * A Float size becomes a boxed Float in value. Code that expects every numeric value to be a
     * Long or an Int would miss this case.
     */
    data class DocumentUploadSize(val size: Float)
        : Properties(size)

    data class DocumentUploadStarted(val startTime: String)
        : Properties(startTime)

    data class DocumentUploadStatus(val status: String)
        : Properties(status)

    data class DocumentUploadType(val documentType: String)
        : Properties(documentType)

    data class ErrorMessage(val errorMessage: String)
        : Properties(errorMessage)

    data class FacilityCollateralType(val collateralType: String)
        : Properties(collateralType)

    data class FacilityCounter(val counter: String)
        : Properties(counter)

    data class FacilityEndDate(val endDate: String)
        : Properties(endDate)

    data class FacilityId(val id: String)
        : Properties(id)

    data class FacilityInstallmentLength(val installmentLength: Int)
        : Properties(installmentLength)

    data class FacilityInterest(val interest: String)
        : Properties(interest)

    data class FacilityNumber(val number: String)
        : Properties(number)

    data class FacilityPlafon(val plafon: Long)
        : Properties(plafon)

    data class FacilityRating(val grade: String)
        : Properties(grade)

    data class FacilityRemainingPlafon(val remainingPlafon: Long)
        : Properties(remainingPlafon)

    data class FacilityStartDate(val startDate: String)
        : Properties(startDate)

    data class FacilityStatus(val status: String)
        : Properties(status)

    data class FacilityType(val type: String)
        : Properties(type)

    /**
     * The list reference itself becomes value without being copied. If the caller later changes a
     * mutable list, both category and value show the change, and equals and hashCode follow the
     * current contents.
     */
    data class FilterCategory(val category: List<Any?>)
        : Properties(category)

    data class FilterHaveCollateral(val collateral: String)
        : Properties(collateral)

    data class FilterMaxInstallmentRange(val maxInstallment: Int)
        : Properties(maxInstallment)

    data class FilterMaxInterestRange(val maxInterest: Int)
        : Properties(maxInterest)

    data class FilterMinInstallmentRange(val minInstallment: Int)
        : Properties(minInstallment)

    /**
     * The minimum bound is a Float, while the other range filters use Int, so the minimum and
     * maximum interest values reach value with different runtime types.
     */
    data class FilterMinInterestRange(val minInterest: Float)
        : Properties(minInterest)

    data class FilterSortBy(val sortBy: String)
        : Properties(sortBy)

    data class FilterType(val type: String)
        : Properties(type)

    /**
     * Boolean flags like this one and the verification markers below box to Boolean in value, with
     * false kept as a real payload and not dropped.
     */
    data class HaveFaceId(val faceId: Boolean)
        : Properties(faceId)

    data class HaveFingerprint(val fingerprint: Boolean)
        : Properties(fingerprint)

    data class HaveLanviraId(val lanviraId: Boolean)
        : Properties(lanviraId)

    data class IsEmailVerified(val emailVerified: Boolean)
        : Properties(emailVerified)

    data class IsOtpVerified(val otpVerified: Boolean)
        : Properties(otpVerified)

    data class LenderInvestment(val investment: Long)
        : Properties(investment)

    data class LenderInvestmentReturn(val investmentReturn: Long)
        : Properties(investmentReturn)

    data class LenderTotalInvestment(val totalInvestment: Long)
        : Properties(totalInvestment)

    data class LenderTotalInvestmentReturn(val totalInvestmentReturn: Long)
        : Properties(totalInvestmentReturn)

    data class LoanFacilityType(val type: String)
        : Properties(type)

    /**
     * LoginMethod, RegisterMethod, TormeRioType, UserPreference and UserType pass the enum
     * constant through value unchanged.
     */
    data class LoginMethod(val loginMethod: LoginMethodType)
        : Properties(loginMethod)

    data class Platform(val platformValue: String)
        : Properties(platformValue)

    data class RegisterMethod(val registerMethod: RegisterMethodType)
        : Properties(registerMethod)

    data class ScreenName(val screenName: String)
        : Properties(screenName)

    data class SearchTerms(val search: String)
        : Properties(search)

    data class UserBank(val bank: String)
        : Properties(bank)

    data class UserEmail(val email: String)
        : Properties(email)

    /**
     * Unlike the String ids above, this id is an Int, so code that treats every id-like value as
     * text must convert it first.
     */
    data class UserId(val id: Int)
        : Properties(id)

    data class UserIdentity(val identity: String)
        : Properties(identity)

    data class UserPreference(val userPreference: UserPreferenceEnum)
        : Properties(userPreference)

    data class UserReferral(val referral: String)
        : Properties(referral)

    data class UserType(val type: UserTypeEnum)
        : Properties(type)

    /**
     * The String is passed through unchanged, so an empty string is still carried as a non-null
     * value.
     */
    data class Value(val logValue: String)
        : Properties(logValue)
}
