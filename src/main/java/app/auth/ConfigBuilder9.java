/*
 * Abstract builder: withName and withPolicy return a ConfigBuilder9 so calls chain, and build
 * produces the DispatchHandle.
 */
package app.auth;

import unnamed.RegistrationInput;

public abstract class ConfigBuilder9 {
    public abstract Object invoke(int opcode, Object... args);
    public abstract ConfigBuilder9 withName(String name);
    public abstract ConfigBuilder9 withPolicy(RegistrationInput injector);
     public abstract DispatchHandle  build();
}
