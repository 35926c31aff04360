/*
 * Holds a MisaLio's request date, deadline, final deadline, status and BoType; every field is
 * optional and defaults to null.
 */
package app.identity

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import java.util.Date

data class MisaLio(
    val requestDate: Date? = null,
    val deadline: Date? = null,
    val finalDeadline: Date? = null,
    val status: MisaLioStatus? = null,
    val boType: BoType? = null
)
