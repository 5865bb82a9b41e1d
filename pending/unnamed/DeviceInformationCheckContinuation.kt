/*
 * Re-entry state for client.deviceInformationCheck: F stores the incoming result, sets the sign
 * bit of label, and calls the check again with itself.
 */
package unnamed

internal class DeviceInformationCheckContinuation(
    val client: NevisClientImpl,
    completion: gm1
) : gm1(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun F(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return client.deviceInformationCheck(this)
    }
}
