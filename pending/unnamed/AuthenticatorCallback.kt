/*
 * Function adapter that passes tk5.a of container.e to the request's aaid and returns k59.a.
 */
package unnamed

class AuthenticatorCallback(
    @JvmField val callback: AuthenticatorRequest
) : (rk5) -> Any? {
    override fun invoke(container: rk5): Any? {
        callback.aaid(
            tk5.a(container.e)
        )
        return k59.a
    }
}
