/*
 * Records an authenticator known to the server by AAID, key ID and server data. It also reports a
 * missing-authenticator mismatch by mapping name to aaid and authenticatorId to keyId. create
 * routes through dispatchStatic, which returns a new ConfigBuilder21 when the opcode's remainder
 * against a ConstantProvider value is 2, and null otherwise.
 */
package app.auth;

import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;
import unnamed.ServerLookup;

public abstract class ServiceConfig implements ServerLookup.Provider, AuthenticatorMismatch.MissingAuthenticatorInMobileDevice {
    @Override // unnamed.ServerLookup.Provider
    public abstract String aaid();

    @Override // unnamed.ServerLookup.Provider
    public abstract String keyId();

    @Override // unnamed.ServerLookup.Provider
    public abstract RegistrationInput server();

    /** As a mismatch: the AAID of the authenticator the server knows and the device lacks. */
    @Override
    public String name() {
        return aaid();
    }

    @Override
    public String authenticatorId() {
        // Reports the key ID here, while name covers the AAID.
        return keyId();
    }

    public static CommandNode create() {
        return (CommandNode) dispatchStatic(269330);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        return new ConfigBuilder21();
    }
}
