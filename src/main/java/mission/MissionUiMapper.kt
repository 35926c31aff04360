package mission

import com.evvetra.lender.ui.onboardingmission.model.SolraDexUiModel

/**
 * Turns the onboarding checklist into the list rows SolraDexActivity shows under its header, one
 * Mission row per mission, in the server's order.
 */
object MissionUiMapper {
    fun toUiModels(info: MissionsInfo): List<SolraDexUiModel> =
        info.missions.map { SolraDexUiModel.Mission(it.name, it.value, it.clickable, it.completed) }
}
