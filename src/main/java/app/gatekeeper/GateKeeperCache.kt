/*
 * Keeps GateKeeper entries per app id in concurrent maps; storing replaces an app's whole set, and
 * reading returns a list copy, or null for an unknown app.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {


    private val gateKeepers: ConcurrentHashMap<String, MutableMap<String, GateKeeper>> = ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepers[appId]?.values?.toList()
    }

    fun storeGateKeepers(appId: String, gateKeeperList: MutableList<GateKeeper>): Unit {
        var gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // A duplicate name keeps only the last entry in the list.
            gateKeeperMap[it.name] = it
        }
        gateKeepers[appId] = gateKeeperMap
    }
}
