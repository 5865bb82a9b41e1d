package app.auth;

import unnamed.RegistrationInput;
import unnamed.ServerLookup;

public abstract class ServiceConfig implements ServerLookup.Provider {
    @Override // unnamed.ServerLookup.Provider
    public abstract String aaid();

    @Override // unnamed.ServerLookup.Provider
    public abstract String keyId();

    @Override // unnamed.ServerLookup.Provider
    public abstract RegistrationInput server();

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
