/*
 * Wraps one non-null AuthenticatorPolicy, rejecting null in the constructor with a runtime-built
 * message. The accessor, equals, hashCode and toString each pass a fixed selector to handle, which
 * reduces it modulo a runtime value to choose a case. Equality and hashing depend only on the
 * wrapped policy.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class AuthenticatorInfo3 extends AuthenticatorHolder {
    private final AuthenticatorPolicy authenticator;

    public AuthenticatorInfo3(AuthenticatorPolicy authenticator) {
        // A null policy falls through to build an error message, then KeyErrors.throwNull; throw
        // null guarantees a NullPointerException if that returns.
        if (authenticator != null) {
            this.authenticator = authenticator;
            return;
        }
        short key = (short) (NoiseSource.next() ^ 0xfffff1ae);
        short step = (short) (NoiseSource.next() ^ 0xfffffd36);
        int[] codePoints = new int[18];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextValue();
            CodePointType type = CodePointType.of(value);
            codePoints[count] = type.encode(type.width(value) - (count * step ^ key));
            count++;
        }
        KeyErrors.throwNull(0, count, codePoints);
        throw null;
    }

    // The selector is reduced by a runtime-derived modulus to pick the member.
    private Object handle(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 217:
                return authenticator;
            case 636: {
                Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    // Any AuthenticatorHolder is compared through its authenticator accessor, so
                    // another holder subclass with an equal policy counts as equal.
                    if (other instanceof AuthenticatorHolder) {
                        AuthenticatorHolder that = (AuthenticatorHolder) other;
                        equal = authenticator.equals(that.authenticator());
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352:
                // 0xf4243 is 1000003, the same multiplier AttestationResult2 uses, so equal
                // policies give equal hashes.
                return authenticator.hashCode() ^ 0xf4243;
            case 2562: {
                // A decoded prefix, the policy's own text, then a decoded suffix.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedSource.nextInt3() ^ 0x3c84);
                int[] codePoints = new int[59];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int value = cursor.nextValue();
                    CodePointType type = CodePointType.of(value);
                    int width = type.width(value);
                    short[] table = KeyTable.table;
                    codePoints[count] = type.encode(width - (table[count % table.length] ^ key + count));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, builder);
                StringBuilder tail = builder.append(authenticator);
                short key1 = (short) (RandomGenerator.seedInt() ^ 0x2496);
                int[] codePoints1 = new int[1];
                CodePointCursor cursor1 = new CodePointCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int value = cursor1.nextValue();
                    CodePointType type = CodePointType.of(value);
                    codePoints1[count1] = FlagMixerE.decode(key1, key1, count1, type.width(value), type);
                    count1++;
                }
                return StringHelper.appendAndBuild(codePoints1, 0, count1, tail);
            }
            default:
                return null;
        }
    }

    @Override
    public AuthenticatorPolicy authenticator() {
        return (AuthenticatorPolicy) handle(46553);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) handle(220732, other);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(253304);
    }

    @Override
    public String toString() {
        return (String) handle(121298);
    }

    /**
     * Public entry to handle; an unmatched selector gives null.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
