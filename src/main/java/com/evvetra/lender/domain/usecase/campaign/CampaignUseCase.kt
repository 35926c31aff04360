/*
 * Declares a use case that passes the given UseCase to BaseUseCase and keeps scheduler,
 * account-settings, campaign and user repository dependencies, with no methods of its own.
 */
package com.evvetra.lender.domain.usecase.campaign

import app.contract.AccountSettings
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider

class CampaignUseCase(
        baseUseCaseImpl: UseCase,
        private val schedulers: SchedulerProvider,
        private val appInfo: AccountSettings,
        private val campaignRepository: CampaignRepository,
        private val userRepository: UserRepository
)
    : BaseUseCase(baseUseCaseImpl)
