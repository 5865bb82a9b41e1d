/*
 * Defines a dismissable step handle, built by a factory from a step context and a service
 * configuration.
 */
package unnamed

interface StepHandle {
    interface StepHandleFactory {
        fun create(stepContext: StepContext, builder: ServiceConfiguration): StepHandle

        companion object {
            @JvmField
            val DEFAULT_BUILDER = ServiceClient.Builder()
        }
    }

    fun dismiss()
}
