package unnamed

/**
 * An authenticator of the SDK as an account's method: whether it is registered for the account,
 * supported by the hardware and by the OS, compliant with the server's policy, its type, and
 * whether its biometric enrollment uses a class 2 or 3 sensor.
 */
data class AuthMethod(
    val isRegistered: Boolean,
    val isSupportedByHardware: Boolean,
    val isSupportedByOs: Boolean,
    val isPolicyCompliant: Boolean,
    val type: AuthMethodType,
    val isEnrolledWithStrongSensor: Boolean,
) {
    /** The method can be used here: supported by the device and allowed by the server. */
    val isUsable: Boolean get() = isSupportedByHardware && isSupportedByOs && isPolicyCompliant
}

/**
 * The kinds of authenticator of the SDK, each named by its AAID. The AAIDs are the SDK's hidden
 * strings, kept as they are given (not decoded).
 */
enum class AuthMethodType(val aaid: String) {
    Pin(""),
    Fingerprint(""),
    Biometric(""),
    DevicePasscode(""),
    Password("");

    companion object
}

/** The SDK names the kinds so. */
typealias AuthenticatorType = AuthMethodType

/** The kind of the authenticator with this AAID; the first kind where several share it. */
fun AuthMethodType.Companion.fromAaid(aaid: String): AuthMethodType =
    AuthMethodType.entries.firstOrNull { it.aaid == aaid }
        ?: throw IllegalArgumentException("Unknown authenticator AAID: $aaid")

fun AuthMethodType.toAaid(): String = aaid
