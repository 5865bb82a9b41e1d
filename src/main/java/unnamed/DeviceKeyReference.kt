package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reference to the key of particular device.
 *
 * @property alias the device alias.
 * @property counter the key counter.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.devicekey.DeviceKeyReference")
data class DeviceKeyReference(
    val alias: String,
    val counter: UInt,
)
