package unnamed

/** An authentication the app runs through [ClientApi.authenticate]. */
sealed interface OperationRequest

/** What an out-of-band operation turned out to be: a registration or an authentication. */
sealed interface OutOfBandResult
