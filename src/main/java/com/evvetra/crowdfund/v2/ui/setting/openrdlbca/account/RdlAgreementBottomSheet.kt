package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet asking the lender to approve the power of attorney (SKPR) for opening the BCA fund
 * account. Approving stamps the moment of approval and hands it to the callback set with
 * setCallback, or else to the host activity when it implements Listener; cancelling only closes
 * the sheet.
 */
class RdlAgreementBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onSkprApproved(skprApprovedTimeStamp: String)
    }

    private var callback: ((String) -> Unit)? = null

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val titleView = TextView(context).apply {
            setText(R.string.rdl_agreement_title)
            setPadding(padding, padding, padding, 0)
        }
        val descriptionView = TextView(context).apply {
            setText(R.string.rdl_agreement_description)
            setPadding(padding, padding, padding, padding)
        }
        val agreeButton = Button(context).apply {
            setText(ResourceIds2.agreementAgree)
            setOnClickListener { onApproved() }
        }
        val cancelButton = Button(context).apply {
            setText(ResourceIds2.agreementCancel)
            setOnClickListener { dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(descriptionView)
            addView(agreeButton)
            addView(cancelButton)
        }
    }

    private fun onApproved() {
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val listener = callback ?: (activity as? Listener)?.let { host -> { it: String -> host.onSkprApproved(it) } }
        dismiss()
        listener?.invoke(timestamp)
    }
}
