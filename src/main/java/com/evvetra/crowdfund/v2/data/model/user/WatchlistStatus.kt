package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

/**
 * Carried in the identity response; nothing in the app reads its fields.
 */
class WatchlistStatus : Serializable
