package unnamed

/**
 * The registration code that an out-of-band QR code carries for an existing account.
 */
data class OobRegistrationData(val code: String)
