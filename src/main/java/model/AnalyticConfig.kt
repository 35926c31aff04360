package model

import com.evvetra.analytic.domain.entity.enum_.UserPreferenceEnum
import com.evvetra.analytic.domain.entity.enum_.UserTypeEnum

/**
 * Who the analytics trackers report events for: the user's id and, when known, their type and
 * preference.
 */
data class AnalyticConfig(
    val userId: Int? = null,
    val userType: UserTypeEnum? = null,
    val userPreference: UserPreferenceEnum? = null
)
