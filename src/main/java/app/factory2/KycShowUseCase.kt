/*
 * Passes the remote flag's enabled state, wrapped in Output, to the callback synchronously on each
 * execute call.
 */
package app.factory2

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository

class KycShowUseCase(private val featureFlagRepository: RemoteConfigRepository) {

    data class Output (
        val isShow : Boolean
    )

    fun execute(callback: (Output)->Unit) {
        callback(Output(featureFlagRepository.isEnabled()))
    }

}
