/*
 * Adapts an ActionModeDelegate to the platform floating action-mode callback. Each callback
 * forwards to the delegate, and the content-rect query turns the delegate's float Compose
 * rectangle into the platform's integer Rect.
 */
package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;


public final class ActionModeCallback2Adapter extends ActionMode.Callback2 {
   private final ActionModeDelegate delegate;

   public ActionModeCallback2Adapter(ActionModeDelegate delegate) {
      this.delegate = delegate;
   }

   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return this.delegate.onActionItemClicked(mode, item);
   }

   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return this.delegate.onCreateActionMode(mode, menu);
   }

   public void onDestroyActionMode(ActionMode mode) {
      this.delegate.onDestroyActionMode();
   }

   public void onGetContentRect(ActionMode mode, View view, Rect result) {
      androidx.compose.ui.geometry.Rect rect = this.delegate.getContentRect();
      if (result != null) {
         // Each float is cast to int, which truncates toward zero, so a left of 10.7 becomes 10. A
         // null result skips the copy, though the delegate was still asked for its rectangle.
         result.set((int)rect.getLeft(), (int)rect.getTop(), (int)rect.getRight(), (int)rect.getBottom());
      }

   }

   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.delegate.onPrepareActionMode(mode, menu);
   }
}
