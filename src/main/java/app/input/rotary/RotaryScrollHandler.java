/*
 * Compose node receiving each rotary scroll event through a pre callback and a main callback.
 */
package app.input.rotary;

import androidx.compose.ui.node.DelegatableNode;

public interface RotaryScrollHandler extends DelegatableNode {
    boolean onRotaryScrollEvent(RotaryScrollEvent event);
    boolean onPreRotaryScrollEvent(RotaryScrollEvent event);
}
