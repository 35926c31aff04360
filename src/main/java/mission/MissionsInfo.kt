package mission

/**
 * The lender's onboarding missions: the checklist with the progress the server reports.
 */
data class MissionsInfo(
    val progressBar: Int,
    val isCompleted: Boolean,
    val showOnBoarding: Boolean,
    val missions: List<MissionItem>,
    val lastVisit: String,
    val completeTooltipStatus: Boolean
) {
    /**
     * How many missions of the checklist are completed.
     */
    val completedCount: Int
        get() = missions.count { it.completed }
}

/**
 * One mission of the onboarding checklist.
 */
data class MissionItem(
    val name: String,
    val value: String,
    val clickable: Boolean,
    val completed: Boolean
)
