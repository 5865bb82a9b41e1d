/*
 * Continuation for controller.tryRegister. invokeSuspend stores the resumed result and re-enters
 * tryRegister with this same object. The public fields hold the step label and the values kept
 * from one suspension to the next.
 */
package unnamed

class DeviceKeyRegistrationContinuation(@JvmField val controller: DeviceKeyController, completion: ContinuationBase?) :
    ContinuationBase(completion) {

    @JvmField
    var label: Int = 0
    @JvmField
    var attempt: Int = 0
    @JvmField
    var request: RegistrationRequest? = null
    @JvmField
    var session: RegistrationSession? = null
    @JvmField
    var keyId: String? = null
    @JvmField
    var payload: ByteArray? = null
    @JvmField
    var signature: SignedPayload? = null
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and leaves its lower bits unchanged before re-entering
        // tryRegister with this continuation.
        this.label = this.label or Integer.MIN_VALUE
        return controller.tryRegister(0, null, this)
    }
}
