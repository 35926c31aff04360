package input.key;

import android.view.KeyEvent;

import androidx.compose.ui.node.f_2;

public interface KeyEventListener extends f_2 {
  /**
   * Returns true when the event is consumed before it would otherwise be dispatched onward.
   */
  boolean onPreKeyEvent(KeyEvent event);

  boolean onKeyEvent(KeyEvent event);
}
