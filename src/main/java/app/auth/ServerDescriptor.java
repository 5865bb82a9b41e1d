/*
 * An abstract status made of a description, an optional cause and a RegistrationInput server.
 * create forwards to createImpl, whose remainder-3 branch builds an ImmutableStatus with an empty
 * cause. Other remainders return null, which the cast in create passes through.
 */
package app.auth;

import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.ServerEvents;

public abstract class ServerDescriptor implements ServerEvents.Status {

    public static ServerDescriptor create(String description, RegistrationInput server) {
        return (ServerDescriptor) createImpl(222995, description, server);
    }

    public static Object createImpl(int key, Object... args) {
        switch (key % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 3:
                String description = (String) args[0];
                RegistrationInput server = (RegistrationInput) args[1];
                return new ImmutableStatus(description, OptionalEmptyFactory3.empty(), server);
            default:
                return null;
        }
    }

    @Override
    public abstract RegistrationInput server();

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
