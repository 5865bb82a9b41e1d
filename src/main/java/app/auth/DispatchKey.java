/*
 * An immutable value that pairs a target id string with a RegistrationInput as a DispatchHandle.
 * The accessors, equals, hashCode and toString all go through dispatch76, which picks a case from
 * the token modulo a runtime value. equals compares through the DispatchHandle accessors, so a
 * different DispatchHandle implementation holding the same two values counts as equal.
 */
package app.auth;

import unnamed.RegistrationInput;

final class DispatchKey
        extends DispatchHandle {
    private final String targetId;
    private final RegistrationInput server;

    /**
     * The public constructor below takes an extra EmptyHolder13 argument, ignores it and passes
     * only these two values here.
     */
    private DispatchKey(String str, RegistrationInput rsDetails) {
        targetId = str;
        server = rsDetails;
    }

    private Object dispatch76(int token, Object... outer) {
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 569:
                return targetId;
            case 636: {
                Object obj = outer[0];
                // A reference to this same object returns true at once, before any field is
                // compared.
                if (obj == (Object) this)
                    return true;
                if (!(obj instanceof DispatchHandle))
                    return false;
                DispatchHandle that = (DispatchHandle) obj;
                // Neither field is null-checked here or in the hash case, so a null targetId or
                // server throws NullPointerException.
                return targetId.equals(that.dispatchTargetId()) && server.equals(that.server());
            }
            case 1352:
                // The id hash is XORed with a fixed constant and multiplied by 1000003, then XORed
                // with the server hash. Equal id and server values therefore always give equal
                // hashes.
                return (targetId.hashCode() ^ 0xf4243) * 1000003 ^ server.hashCode();
            case 2334:
                return server;
            case 2562:
                // Builds the text by placing decoded fragments around targetId and server, which
                // is converted with its own toString.
                return NameDecoder3.decode(
                        "", (short)(SeedSource.nextInt3() ^ 6854), (short)(SeedSource.nextInt3() ^ 0x71a7)
                ) + targetId
                        + TextDecryptor.decodeString("", (short)(SeedGenerator.getIntValue() ^ 4239))
                        + server
                        + MethodNameTable.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffff8253));
        }
        return null;
    }

    public DispatchKey(String str, RegistrationInput rsDetails, EmptyHolder13 holder) {
        this(str, rsDetails);
    }

    @Override
    public final String dispatchTargetId() {
        return (String) dispatch76(284377);
    }

    @Override
    public final RegistrationInput server() {
        return (RegistrationInput) dispatch76(231118);
    }

    @Override
    public final String toString() {
        return (String) dispatch76(115506);
    }

    @Override
    public final int hashCode() {
        return (int) dispatch76(151944);
    }

    @Override
    public final boolean equals(Object o) {
        return (boolean) dispatch76(107788, o);
    }

    public final Object invoke(int token, Object... outer) {
        return dispatch76(token, outer);
    }

    /**
     * These three static methods each simply return EntropySource.nextInt2().
     */
    public static int value() {
        return EntropySource.nextInt2();
    }

    public static int get() {
        return EntropySource.nextInt2();
    }

    public static int seed() {
        return EntropySource.nextInt2();
    }
}
