/*
 * Compose node contract taking Android key events through a pre-event callback and a main one,
 * each returning a boolean.
 */
package input.key;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventListener extends DelegatableNode {
  boolean onPreKeyEvent(KeyEvent event);

  boolean onKeyEvent(KeyEvent event);
}
