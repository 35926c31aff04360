/*
 * Shows an error snackbar with a custom look. The snackbar's own layout is made transparent with
 * no padding, and an inflated layout showing the error text is added on top. It stays visible
 * until the user taps the view with id viewId79, which dismisses it.
 */
package ui.feedback

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res2.LayoutIds
import app.res2.ViewIds
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

object ErrorSnackbar {

    fun showError(view:ViewGroup,activity: Activity,errorText: String) {

        // LENGTH_INDEFINITE keeps the bar on screen until dismissSnackbar is called from the icon
        // click.
        val snackBar = Snackbar
            .make(view, "ka;skd;aldk", Snackbar.LENGTH_INDEFINITE)
            .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

        val check = snackBar.view as Snackbar.SnackbarLayout
        val padding = 0
        check.setPadding(padding, padding, padding, padding)
        check.setBackgroundColor(Color.TRANSPARENT)
        val inflater = activity.layoutInflater
        // Inflated with no parent and then added to the snackbar layout, so it takes that layout's
        // place as the visible content.
        val custom_view = inflater.inflate(LayoutIds.layoutId3, null)
        val errorTitle = custom_view.findViewById(ViewIds.viewId2) as TextView
        errorTitle.text = errorText
        val errorIcon = custom_view.findViewById(ViewIds.viewId79) as View
        errorIcon.setOnClickListener{dismissSnackbar(snackBar,it)}
        check.addView(custom_view)

        snackBar.show()

    }

    private fun dismissSnackbar(snackbar: Snackbar,view: View){
        snackbar.dismiss()
    }
}
