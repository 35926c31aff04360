/*
 * Holds the download screen's message, progress fraction and current install phase.
 */
package com.evvetra.crowdfund.v3.app.ui.downloadfeature

data class DownloadFeatureState(
    val message: String,
    val progress: Float,
    val state: State = State.DOWNLOADING,
) {
    enum class State {
        DOWNLOADING,
        INSTALLING,
    }
}
