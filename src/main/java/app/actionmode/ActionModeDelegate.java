package app.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.geometry.Rect;

/**
 * What an action mode over selected content does; the Callback and Callback2 adapters hand the
 * platform's callbacks to it. getContentRect gives the area a floating action mode avoids.
 */
public interface ActionModeDelegate {
   boolean onActionItemClicked(ActionMode mode, MenuItem item);

   boolean onCreateActionMode(ActionMode mode, Menu menu);

   void onDestroyActionMode();

   boolean onPrepareActionMode(ActionMode mode, Menu menu);

   Rect getContentRect();
}
