/*
 * Closed set of events that a search field reports to its caller.
 */
package com.evvetra.design.v2.component.akseleransearchfield

sealed class SearchEvent {
    class SearchTextChangedEvent(val value: String) : SearchEvent()
    data object SearchClickedEvent : SearchEvent()
}
