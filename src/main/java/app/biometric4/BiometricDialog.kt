/*
 * Shows a bottom sheet with the biometric prompt's texts, the app icon and a cancel button. The
 * constructor inflates and fills every view once, so the title, subtitle and footer given at
 * construction stay fixed. Only the description can change afterwards, through setDescriptionText.
 * Pressing cancel closes the sheet and tells the callback that the negative action was taken.
 */
package app.biometric4

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.resources4.AppStyles
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialog

class BiometricDialog(
    context: Context,
    private val biometricCallback: BiometricAuthCallback,
    private val title: String?,
    private val subtitle: String?,
    private val negativeLabel: String?,
    private val footerText: String?
) : BottomSheetDialog(context, AppStyles.BiometricBottomSheetTheme), OnClickListener {

    private var cancelButton: Button? = null

    private var description: String? = null
    private var descriptionView: TextView? = null

    private var appIconView: ImageView? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        val view: View = layoutInflater.inflate(LayoutIds2.dialog_biometric, null)

        // Set the custom view
        setContentView(view)

        // Initialize views
        cancelButton = view.findViewById(ResourceIds.btn_cancel)
        cancelButton?.setOnClickListener(this)

        appIconView = view.findViewById(ResourceIds.iv_app_icon)

        // title view
        view.findViewById<TextView>(ResourceIds.tv_title).text = title

        // description view
        descriptionView = view.findViewById(ResourceIds.tv_description)
        // The description field is still null here, so the description view starts empty until
        // setDescriptionText is called.
        descriptionView?.text = description

        // subtitle view
        view.findViewById<TextView>(ResourceIds.tv_subtitle).text = subtitle

        // footer view
        view.findViewById<TextView>(ResourceIds.tv_footer).text = footerText

        // Load app icon
        loadAppIcon()
    }

    private fun loadAppIcon() {
        try {
            val appIcon = context.packageManager.getApplicationIcon(context.packageName)
            appIconView?.setImageDrawable(appIcon)
        } catch (e: Exception) {
            // A failed icon lookup is only printed: the icon view is left as inflated and the
            // dialog still shows.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // The sheet is dismissed before the callback runs, so the callback sees it already closed.
        dismiss()
        biometricCallback.onNegativeButtonClicked()
    }

    fun setDescriptionText(description: String?) {
        descriptionView?.text = description
    }
}
