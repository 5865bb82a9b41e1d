package unnamed

class CancelReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Casting d to AuthenticatorRequest throws if the bound receiver is another type.
     */
    override fun invoke(): Any? {
        (this.receiver as AuthenticatorRequest).cancel()
        return Unit
    }
}
