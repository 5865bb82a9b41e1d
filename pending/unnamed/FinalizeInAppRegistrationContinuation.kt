/*
 * Holds the saved state of a suspended RegistrationController.finalizeInAppRegistration call and
 * resumes it: invokeSuspend stores the incoming result and calls the method again with itself as
 * the continuation.
 */
package unnamed

class FinalizeInAppRegistrationContinuation(@JvmField val controller: RegistrationController, completion: ContinuationBase?) :
    ContinuationBase(completion) {
    var registrationService: RegistrationController? = null
    var email: String? = null
    var profile: LabeledPayload? = null
    var device: DeviceInfo? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var account: Language? = null
    var pin: String? = null
    var session: Gender? = null
    var street: String? = null
    var city: String? = null
    var registrationToken: String? = null
    var result: Any? = null
    var label: Int = 0
      get() = field
      set(value) {
          field = value
      }

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumption while the low bits keep the resume point; for example,
        // label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        val pattern: RegexPattern = RegistrationController.pattern
        // Every argument is null, so any values the call needs on resumption can come only from
        // this object's fields.
        return controller.finalizeInAppRegistration(null, null, null, null, null, null, null, null, null, this)
    }
}
