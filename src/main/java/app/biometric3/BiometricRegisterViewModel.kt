package app.biometric3

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthUseCaseProduct
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricUseCaseProduct

class BiometricRegisterViewModel constructor(
    private val registerBiometricUsecase: BiometricAuthUseCaseProduct,
    private val saveBiometricUseCase: BiometricUseCaseProduct,
) : BaseViewModel() {

    /**
     * Wrapped in SingleUseHolder so one registration result is not handled again when the observer
     * re-subscribes.
     */
    val registerResult = MutableLiveData<SingleUseHolder<Boolean>>()

    init {
        registerUseCase(registerBiometricUsecase)

        // A registered device posts a true result; a registration the server rejects as already
        // existing is sent again, once the use case has made a new device id.
        registerBiometricUsecase.setCallbacks(
            BiometricAuthUseCaseProduct.Output(
                this::notifyRegistered,
                this::onBiometricCancelled
            )
        )
    }

    /**
     * postValue lets the callback fire from any thread; the user argument is not used.
     */
    private fun notifyRegistered(user: BiometricUser) =
        registerResult.postValue(SingleUseHolder(true))

    private fun onBiometricCancelled() = unregisterBiometric()

    fun unregisterBiometric() {
        registerBiometricUsecase.register()
    }

    fun saveBiometric(biometricUser: BiometricUser) {
        saveBiometricUseCase.save(
            BiometricUseCaseProduct.Input(
                biometricUser
            )
        )
    }

}
