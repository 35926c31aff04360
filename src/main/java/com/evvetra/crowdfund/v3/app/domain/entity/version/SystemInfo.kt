/*
 * Holds the server-reported version bounds (either may be null), the system status, and the text
 * for an update prompt.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.version

import app.version.Version

data class SystemInfo(
    val minimumVersion: Version?,
    val maximumVersion: Version?,
    val systemStatus: SystemStatus,
    val recommendUpdateTitle: String,
    val recommendUpdateMessage: String,
) {
    enum class SystemStatus {
        ONLINE, UNDER_MAINTENANCE, DOWN
    }
}
