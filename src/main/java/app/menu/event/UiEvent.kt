/*
 * UI events: two data-free objects for taps, and two menu events that carry the tapped or switched
 * menu content.
 */
package app.menu.event

import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent

interface UiEvent {
  data object ImageProfileClicked : UiEvent
  data object LoginButtonClicked : UiEvent

  data class MenuClickedEvent(val content: OtherMenuContent) : UiEvent
  data class MenuSwitchEvent(val content: OtherMenuContent) : UiEvent
}
