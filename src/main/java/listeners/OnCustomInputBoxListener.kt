package listeners

/**
 * Marks a listener handed to the custom input boxes; the boxes keep no members of it.
 */
interface OnCustomInputBoxListener
