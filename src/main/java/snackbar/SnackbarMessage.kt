package snackbar

/**
 * The text of the KYC update prompt: the rejection note for the user as title and the one from the
 * back office as message.
 */
data class SnackbarMessage(
    val title: String,
    val message: String
)
