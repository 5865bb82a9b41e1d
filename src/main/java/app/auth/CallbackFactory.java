/*
 * Supplies CallbackFactory objects through route, which reduces an op code modulo a runtime value.
 * Remainder 2 calls newInstance, remainder 4 builds an UnauthenticatedResult, and any other
 * remainder yields null.
 */
package app.auth;

import unnamed.Components;

public abstract class CallbackFactory implements Components.Provider
{
    public static CallbackFactory getInstance() {
        return (CallbackFactory)route(260642, new Object[0]);
    }

    public static Object route(int op, final Object... array) {
        op %= (KeyProviderA.seedInt() ^ 0x512BDA34);
        Object result;
        if (op != 4) {
            if (op != 2) {
                result = null;
            }
            else {
                result = newInstance();
            }
        }
        else {
            result = new UnauthenticatedResult();
        }
        return result;
    }

    private static CallbackFactory newInstance() {
        return (CallbackFactory)route(266436, new Object[0]);
    }
}
