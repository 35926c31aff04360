package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CustomInfoDialog;

/**
 * Shared set-up for the app's dialogs: no title bar and a transparent window, so the dialog's own
 * layout draws its card. dialogHelper shows the plain title-and-message info dialog.
 */
public abstract class DialogUtils {

    public static final DialogHelper dialogHelper = new DialogHelper();

    public static void setupDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final class DialogHelper {
        public void showInfo(FragmentActivity activity, String title, String message) {
            CustomInfoDialog.newInstance(title, message)
                    .show(activity.getSupportFragmentManager(), CustomInfoDialog.class.getSimpleName());
        }
    }
}
