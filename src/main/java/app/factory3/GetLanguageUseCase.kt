/*
 * Reads the name from the account settings and passes it to the success callback of the listener
 * set by setListener. If no listener has been set before execute, the value is dropped. A thrown
 * exception goes to handleError and a crash log line instead.
 */
package app.factory3

import app.contract.AccountSettings
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase

class GetLanguageUseCase(
    iBaseUseCase: UseCase,
    private val appInfo: AccountSettings,
    private val crashlytic: CrashlyticsLogger
): BaseUseCase(iBaseUseCase) {

    private val baseUseCase = iBaseUseCase

    private var listener : Output? = null

    private fun fetchLanguage() {
        try {

            val currentLanguage = appInfo.getName()
            // The callback runs inside the try, so an exception it throws is caught and logged
            // too.
            listener?.success?.invoke(currentLanguage)

        } catch (e: Exception) {
            handleError(e)
            crashlytic.log("class: GetLanguageUseCase")
        }
    }

    fun execute() {
        fetchLanguage()
    }

    fun setListener(listener: Output?) {
        this.listener = listener
    }

    data class Output(
        val success: (String) -> Unit
    )

}
