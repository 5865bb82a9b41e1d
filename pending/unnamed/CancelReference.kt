package unnamed

class CancelReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : ud3(arity, receiver, owner, name, signature, flags), tc3<Any?> {
    /**
     * Casting d to AuthenticatorRequest throws if the bound receiver is another type.
     */
    override fun a(): Any? {
        (d as AuthenticatorRequest).cancel()
        return k59.a
    }
}
