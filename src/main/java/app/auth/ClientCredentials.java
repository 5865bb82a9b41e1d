/*
 * Holds a key id, an aaid and a RegistrationInput server as one value, with no null checks at
 * construction. compute reduces an int id by a modulus from DispatchSeed and switches on the
 * result. Every accessor, equals, hashCode and toString calls compute with a fixed id, dispatch
 * lets callers pass any id, and reduced keys with no case yield null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointText;
import unnamed.RegistrationInput;

/**
 * Immutable client credentials value.
 */
final class ClientCredentials extends ServiceConfig {
    // fields
    private final String keyId;

    private final String aaid;

    private final RegistrationInput server;

    // constructor
    ClientCredentials(String keyId,String aaid,RegistrationInput server) {this.keyId = keyId;this.aaid = aaid;this.server = server;}


    // implementation
    private Object compute(int id,Object ...args) {
        int key = id % (DispatchSeed.value() ^ 0x512bda34);
        switch (key) {
            case 105: {
                return aaid;
            }
            case 2334: {
                return server;
            }
            case 1571: {
                return keyId;
            }
            case 1352: {
                // Uses the multiplier 1000003 (0xf4243 is the same number), and the server's hash
                // is XORed in last.
                int h = ((keyId.hashCode() ^ 0xf4243) * 1000003 ^ aaid.hashCode()) * 1000003;
                return server.hashCode() ^ h;
            }
            case 636: {
                Object that = args[0];
                // Accepts any ServiceConfig and reads the other object's fields through its
                // accessors.
                return this == that || (that instanceof ServiceConfig other && keyId.equals(other.keyId()) && aaid.equals(other.aaid()) && server.equals(other.server()));
            }
            case 2562: {
                // each part is an encoded literal decoded character by character
                StringBuilder builder = new StringBuilder();
                // Each decoded part mixes its seeds differently: the prefix is mask XOR index plus
                // the CharMap width, the separator is index times step XOR base plus the width,
                // and the suffix is the width minus that mixed value.
                short mask = (short) (SeedMixer.hashSeed() ^ 0x76d2);
                int[] prefix = new int[48];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CharMap map = CharMap.forChar(c);
                    prefix[prefixLength] = map.encode((mask ^ prefixLength) + map.width(c));
                    prefixLength++;
                }
                Appender.append(prefix, 0, prefixLength, builder);
                builder.append(keyId);
                short separatorBase = (short) (SeedMixer.hashSeed() ^ 0x43b3);
                short separatorStep = (short) (SeedMixer.hashSeed() ^ 0x4f75);
                int[] separator = new int[7];
                CodePointCursor separatorCursor = new CodePointCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CharMap map = CharMap.forChar(c);
                    separator[separatorLength] = map.encode((separatorLength * separatorStep ^ separatorBase) + map.width(c));
                    separatorLength++;
                }
                Appender.append(separator, 0, separatorLength, builder);
                // The text between aaid and server comes from ShortKeyDecoder rather than from an
                // inline loop.
                StringBuilder withServer = builder.append(aaid)
                        .append(ShortKeyDecoder.decode("",
                        (short) (MaskSource.value() ^ 0xfffffae6))).append(server);
                short suffixBase = (short) (KeyStream.getIntValue() ^ 0xffff93e5);
                short suffixStep = (short) (KeyStream.getIntValue() ^ 0xffffb7e3);
                // The one-entry array allows at most one code point in the suffix literal.
                int[] suffix = new int[1];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharMap map = CharMap.forChar(c);
                    suffix[suffixLength] = map.encode(map.width(c) - (suffixLength * suffixStep ^ suffixBase));
                    suffixLength++;
                }
                return CodePointText.appendAndGet(suffix, 0, suffixLength, withServer);
            }
            default:
                // An unmatched key yields null, and callers that unbox the result, such as equals
                // and hashCode, would then throw NullPointerException.
                return null;
        }
    }

    // accessors
    @Override public String aaid() {
        // The id goes through compute's modulus and must reduce to the aaid case for this accessor
        // to return the field.
        return (String) compute(92777);
    }

    @Override public boolean equals(Object that) {
        return (boolean) compute(52764,that);
    }

    @Override public int hashCode() {
        return (int) compute(117192);
    }

    @Override public String keyId() {
        return (String) compute(186915);
    }

    @Override public RegistrationInput server() {
        return (RegistrationInput) compute(123966);
    }

    @Override public String toString() {
        return (String) compute(156050);
    }

    public Object dispatch(int id,Object ...args) {
        return compute(id, args);
    }

}
