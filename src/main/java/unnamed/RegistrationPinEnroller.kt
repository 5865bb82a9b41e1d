package unnamed

/** Enrolls the PIN the user chose in the registration. */
class RegistrationPinEnroller(private val callback: RegistrationCallback) : PinEnroller {
    override fun enrollPin(context: PinContext, handler: Pinnable) = handler.pin(callback.pin().toCharArray())

    override fun onValidCredentialsProvided() = Unit
}
