/*
 * Base activity that passes itself to the application object on create and resume, shows a
 * recommended-update dialog when the launching extras ask for one, and hands each new intent's
 * extras to analytics.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.fields.Target;
import app.ui2.ActivityCallbacks;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;

public abstract class BaseActivity extends AppCompatActivity {
   private ActivityCallbacks updateHelper;

   public BaseActivity() {
      updateHelper = new Target();
   }

   protected void onCreate(Bundle savedInstanceState) {
      MyApplication.getInstance().onContextReady(this);
      super.onCreate(savedInstanceState);
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         // The launching intent may ask for the recommended-update dialog
         boolean needShowUpdateDialog = extras.getBoolean("KEY_SHOW_RECOMMEND_UPDATE", false);
         String updateTitle = extras.getString("KEY_SHOW_RECOMMEND_UPDATE_TITLE", "");
         String updateMessage = extras.getString("KEY_SHOW_RECOMMEND_UPDATE_MESSAGE", "");
         if (needShowUpdateDialog) {
            try {
               // Any exception from the dialog helper is swallowed, so a failed dialog never stops
               // the activity from being created.
               updateHelper.onDialogResult(this, updateTitle, updateMessage);
            } catch (Exception e) {
            }
         }
      }

   }

   protected void onNewIntent(Intent intent) {
      try {
         AnalyticManager.Companion.handlePushBundle(this, intent.getExtras());
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // Analytics sees the extras before super.onNewIntent. Any Throwable there is printed and
      // dropped, so super.onNewIntent is always reached.
      super.onNewIntent(intent);
   }

   protected void onResume() {
      MyApplication.getInstance().onContextReady(this);
      super.onResume();
      // onContextReady runs before super.onResume and onActivityReady after it, so the second call
      // comes only after super.onResume has returned.
      MyApplication.getInstance().onActivityReady(this);
   }
}
