/*
 * Rows for the mission list: a single progress item holding a percentage, and mission rows. Each
 * row reports its ViewType integer, 0 for the progress item and 1 for a mission.
 */
package com.evvetra.lender.ui.onboardingmission.model

sealed class SolraDexUiModel {

    enum class ViewType(val intValue: Int) {
        IMAGE_MESSAGE(0),
        MISSION(1);
    }

    abstract fun getViewType(): Int

    data class ImageMessage(
        val progress: Int
    ) : SolraDexUiModel() {

        override fun getViewType(): Int = ViewType.IMAGE_MESSAGE.intValue
    }

    data class Mission(
        val name: String,
        val value: String,
        val clickable: Boolean,
        val completed: Boolean
    ) : SolraDexUiModel() {

        override fun getViewType(): Int = ViewType.MISSION.intValue
    }
}
