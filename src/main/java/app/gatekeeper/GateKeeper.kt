/*
 * Holds one named boolean entry; as a data class, equality compares both fields.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
