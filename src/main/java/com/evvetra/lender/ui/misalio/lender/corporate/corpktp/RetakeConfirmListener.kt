/*
 * Routes the photo-source sheet's buttons to the view model: negative calls fetchPhotoPath3 or 4,
 * positive calls fetchPhotoPath1 or 2. The 4 and 2 variants are used when isSelfie is true, and
 * the sheet then closes.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp

import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet

class RetakeConfirmListener(
    private val isSelfie: Boolean,
    private val fragment: KycCorporateKtpFragment,
    private val sheet: ConfirmationBottomSheet
) : ConfirmationBottomSheet.Listener {
    override fun onNegativeClicked() {
        if (isSelfie) fragment.viewModel.fetchPhotoPath4() else fragment.viewModel.fetchPhotoPath3()
        sheet.dismiss()
    }

    override fun onPositiveClicked() {
        if (isSelfie) fragment.viewModel.fetchPhotoPath2() else fragment.viewModel.fetchPhotoPath1()
        sheet.dismiss()
    }
}
