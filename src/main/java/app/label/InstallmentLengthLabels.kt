package app.label

import android.content.Context
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.v2.enum_.InstallmentLengthType

/** Maps installment frequency enums to localized labels. */
fun InstallmentLengthType.getInstallmentLengthLabel(context: Context, rawValue: String): String {
    // Only daily and monthly are localized; any other type shows the raw value given.
    return when (this) {
        InstallmentLengthType.HARIAN -> {
            context.getString(ResourceIds2.installmentDaily)
        }
        InstallmentLengthType.BULANAN -> {
            context.getString(ResourceIds2.installmentMonthly)
        }
        else -> rawValue
    }
}
