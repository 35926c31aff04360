package com.evvetra.crowdfund.v2.ui.specimen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.evvetra.crowdfund.R

/**
 * The specimen step of the fund account opening: shows the specimen signature guidance and a
 * confirm button. Confirming disables the button, shows the spinner and asks the host (the
 * Listener) to submit; the host resets both through hideProgress and enableConfirmButton once the
 * result arrives. The host finds it in R.id.layout_specimen.
 */
class SpecimentFragment : Fragment() {

    interface Listener {
        fun onSpecimenConfirmed()
    }

    private var listener: Listener? = null
    private var confirmButton: Button? = null
    private var progressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_speciment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton = view.findViewById(R.id.specimen_confirm_button)
        progressBar = view.findViewById(R.id.specimen_progress_bar)
        hideProgress()
        confirmButton?.setOnClickListener { onConfirmClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmButton = null
        progressBar = null
    }

    private fun onConfirmClicked() {
        // The button stays disabled until the host reports the result, so one tap sends one
        // request.
        confirmButton?.isEnabled = false
        progressBar?.visibility = View.VISIBLE
        listener?.onSpecimenConfirmed()
    }

    fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    fun enableConfirmButton() {
        confirmButton?.isEnabled = true
    }

    companion object {
        fun newInstance(): SpecimentFragment = SpecimentFragment()
    }
}
