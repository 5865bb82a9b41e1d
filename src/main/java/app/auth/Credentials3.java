/*
 * Declares credential content with a username and a RegistrationInput server, and offers static
 * entry points that route through dispatchStatic, whose cases build an AccountRequest for create()
 * and an AuthCredentials.GsonTypeAdapter bound to the given Gson for typeAdapter().
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.RegistrationInput;
import unnamed.Content;

public abstract class Credentials3 implements Content {
    public static AbstractPromptConfig create() {
        return (AbstractPromptConfig) dispatchStatic(159284, new Object[0]);
    }

    @Override
    public abstract String username();

    @Override
    public abstract RegistrationInput server();

    public static TypeAdapter<Credentials3> typeAdapter(final Gson gson) {
        return (TypeAdapter<Credentials3>) dispatchStatic(196933, gson);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        // Keys are reduced modulo a runtime value from EntropySource.nextInt2(); an unmatched
        // remainder returns null, which the callers' casts pass through unchanged.
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                return new AccountRequest();
            case 5:
                return new AuthCredentials.GsonTypeAdapter((Gson) array[0]);
            default:
                return null;
        }
    }
}
