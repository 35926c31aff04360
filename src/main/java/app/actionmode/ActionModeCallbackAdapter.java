/*
 * Adapts an ActionModeDelegate to the action-mode callback, passing create, prepare and item-click
 * calls through with the delegate's boolean answers; unlike the floating variant, it has no
 * content-rect hook.
 */
package app.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackAdapter implements ActionMode.Callback {
   private final ActionModeDelegate delegate;

   public ActionModeCallbackAdapter(ActionModeDelegate delegate) {
      this.delegate = delegate;
   }

   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return this.delegate.onActionItemClicked(mode, item);
   }

   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return this.delegate.onCreateActionMode(mode, menu);
   }

   public void onDestroyActionMode(ActionMode mode) {
      // The mode is dropped because the delegate's destroy hook takes no argument.
      this.delegate.onDestroyActionMode();
   }

   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.delegate.onPrepareActionMode(mode, menu);
   }
}
