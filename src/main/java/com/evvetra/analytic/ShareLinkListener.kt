package com.evvetra.analytic

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.appsflyer.CreateOneLinkHttpTask

/**
 * Listener for handling the response from the AppsFlyer link generation.
 */
class ShareLinkListener(
    private val message: String,
    private val code: String?,
    private val activity: Activity,
    private val analytic: AppsFlyerAnalytic,
) : CreateOneLinkHttpTask.ResponseListener {
    /**
     * Called when the link is generated successfully.
     *
     * @param oneLink The generated link.
     */
    override fun onResponse(oneLink: String) {
        // The message must take two format arguments in order, the code and then the link; a null
        // code is formatted as "null".
        val shareMessage = String.format(message, code, oneLink)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sendIntent.type = "text/plain"
        // The chooser is launched from the supplied activity, and its title comes from the app's
        // own resources.
        activity.startActivity(
            Intent.createChooser(
                sendIntent,
                analytic.app.resources.getText(
                    com.evvetra.crowdfund.R.string.message
                )
            )
        )
    }

    /**
     * Called when there is an error generating the link.
     *
     * @param error The error message.
     */
    override fun onResponseError(error: String) {
        // A failure only shows the error text in a short toast; no share sheet is opened.
        Toast.makeText(analytic.app, error, Toast.LENGTH_SHORT).show()
    }
}
