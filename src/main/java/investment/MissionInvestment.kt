package investment

import java.util.Date

/**
 * One investment mission of the lender: its texts, period, status, progress (0..1, the server
 * sends a percentage) and the reward with its count and sum rules. imageUrl is the image path,
 * which the use cases prefix with the image base URL.
 */
data class MissionInvestment(
    val id: Long,
    val title: String,
    val description: String,
    val startDate: Date?,
    val endDate: Date?,
    val status: String,
    val progress: Float,
    val reward: MissionReward,
    val imageUrl: String = ""
)

/**
 * The reward of a mission: type as (key, value), name, description, and the rule on the number
 * of investments and the one on their total amount.
 */
data class MissionReward(
    val type: Pair<String, String>,
    val name: String,
    val description: String,
    val countRule: MissionRule,
    val sumRule: MissionRule
)

/**
 * One target of a mission reward: the target value and its label.
 */
data class MissionRule(
    val value: String,
    val label: String
)
