package app.adapter2

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network3.ApiRequestExecutor
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.Occupation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The master-data lists: each load asks the server for its own list and publishes that answer. */
@RunWith(AndroidJUnit4::class)
class MasterDataViewModelTest {

    @Test
    fun loadOccupationsPublishesTheServersOccupations() {
        LocalServer.answer("/religions", """{"data": [{"religion_id": 1, "religion_name": "Islam"}]}""")
        LocalServer.answer("/occupations", """{"data": [{"occupation_id": 7, "occupation_name": "Dokter", "bca_code": 7}]}""")
        val viewModel = MasterDataViewModel()
        viewModel.loadOccupations(ApiRequestExecutor())
        assertTrue(idleUntil { viewModel.occupations.value != null })
        val occupations = (viewModel.occupations.value!!.data as Occupation).data
        assertEquals("Dokter", (occupations.single() as DataOccupation).occupationName)
    }
}
