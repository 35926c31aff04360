package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Test

class ReligionResponseModelTest {

    /** The religion list the server sends can be put in a Bundle or Intent, which serializes it with its rows. */
    @Test
    fun aReligionListWithRowsSerializes() {
        val model = Gson().fromJson("""{"total": 1, "data": [{"religion_id": 1, "religion_name": "Islam"}]}""", ReligionResponseModel::class.java)
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(model)
    }
}
