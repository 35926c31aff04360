/*
 * Handles the KTP retake confirmation sheet. The negative button only closes the sheet. The
 * positive button requests camera permission and passes a callback that opens the rear camera
 * screen with request code 234, which the fragment's onActivityResult treats as the KTP photo.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp

import android.Manifest
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import java.io.File
import com.evvetra.crowdfund.R
import util.date.PermissionHelper

class KtpRearCameraListener(
    private val sheet: ConfirmationBottomSheet,
    private val fragment: KycCorporateKtpFragment,
    private val path: String
) : ConfirmationBottomSheet.Listener {
    override fun onNegativeClicked() {
        sheet.dismiss()
    }

    override fun onPositiveClicked() {
        fragment.activity?.let {
            PermissionHelper.requestPermissions(it, arrayOf(Manifest.permission.CAMERA)) {
                launchRearCamera(fragment, path)
            }
        }
        sheet.dismiss()
    }

    private fun launchRearCamera(fragment: KycCorporateKtpFragment, path: String) {
        fragment.apply {
            // photoFile is pointed at a new JPEG named by millisecond timestamp, in the external
            // files subdirectory given by path. It must be set before launch because
            // onActivityResult reads it back to compress the capture.
            photoFile = File(
                requireActivity().getExternalFilesDir(path),
                "${System.currentTimeMillis()}.jpg"
            )

            RearCameraxActivity.start(
                fragment,
                requireActivity(),
                file = photoFile, requestCode = 234,
                description = getString(R.string.title_ktp_with_back_camera)
            )
        }
    }
}
