/*
 * Handles the selfie retake confirmation sheet. The negative button only closes it. The positive
 * button requests camera permission with a callback that sets the fragment's photoFile to a
 * timestamped JPEG and opens the front camera screen with request code 235, the code
 * onActivityResult treats as the selfie.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp

import android.Manifest
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import java.io.File
import util.date.PermissionHelper

class SelfieCameraListener(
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
                launchFrontCamera(fragment, path)
            }
        }
        // The sheet closes right after the request is made, without waiting for the permission
        // callback.
        sheet.dismiss()
    }

    private fun launchFrontCamera(fragment: KycCorporateKtpFragment, path: String) {
        fragment.apply {
            photoFile = File(
                requireActivity().getExternalFilesDir(path),
                "${System.currentTimeMillis()}.jpg"
            )

            FrontCameraXActivity.start(
                fragment,
                requireActivity(),
                requestCode = 235,
                file = photoFile
            )
        }
    }
}
