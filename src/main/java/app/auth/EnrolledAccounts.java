/*
 * Wraps a set of enrolled accounts and answers equals, hashCode, toString and the accounts getter
 * through one dispatcher, handle. The constructor keeps the given set and refuses null by
 * reporting a built message and throwing. Equality compares only the account sets, so it also
 * matches any other EnrollmentSet with an equal set.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.CodePointText;
import unnamed.Content;
import unnamed.StringHelper;

final class EnrolledAccounts extends EnrollmentSet {
    /**
     * Never null after construction, since every branch of handle reads it directly.
     */
    private final Set<Content> accounts;

    public EnrolledAccounts(Set<Content> enrolledAccounts) {
        if (enrolledAccounts != null) {
            this.accounts = enrolledAccounts;
            return;
        }
        // Reached only for a null set. A message is built from code points mixed with
        // KeyTable.keys and passed to StringHelper.report before the throw.
        final short key = (short)(MersenneTwister.nextInt() ^ 0xffffa53f);
        final int[] codePoints = new int[21];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int c = cursor.nextChar();
            final CodePointType type = CodePointType.of(c);
            final int value = type.width(c);
            final short[] keys = KeyTable.keys;
            codePoints[index] = type.encode((keys[index % keys.length] ^ key + key + index) + value);
            index++;
        }
        StringHelper.report(0, index, codePoints);
        // throw null raises NullPointerException, so construction never completes with a null set.
        throw null;
    }

    private Object handle(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (uncasedVal) {
            case 2562: {
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(RandomGenerator.seedInt() ^ 0xcb5);
                final int[] codePoints = new int[42];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.nextChar();
                    final CodePointType type = CodePointType.of(c);
                    codePoints[index] = type.encode(CharDecoderF.mix(key, key, key, index, type.width(c)));
                    index++;
                }
                Appender.appendCodePoints(codePoints, 0, index, sb);
                // The set's own toString sits between the built prefix and a one-code-point
                // suffix.
                final StringBuilder withAccounts = sb.append(this.accounts);
                final short suffixKey = (short)(SeedSource.nextInt3() ^ 0x1fc3);
                final int[] suffix = new int[1];
                final CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    final int c = suffixCursor.nextChar();
                    final CodePointType type = CodePointType.of(c);
                    suffix[suffixIndex] = CharDecoderD.mixCodePoint(suffixKey, suffixIndex, type.width(c), type);
                    suffixIndex++;
                }
                return CodePointText.appendAndGet(suffix, 0, suffixIndex, withAccounts);
            }
            case 1352:
                // XOR with a fixed constant keeps equal sets at equal hashes, which matches the
                // set-based equals.
                return (this.accounts).hashCode() ^ 0xf4243;
            case 631:
                return this.accounts;
            case 636:
                // Identity is checked first. Any EnrollmentSet then compares by enrolledAccounts,
                // and anything else, null included, gives false.
                if (ink[0] == this) return true;
                if (ink[0] instanceof EnrollmentSet) {
                    final EnrollmentSet other = (EnrollmentSet) ink[0];
                    return (this.accounts).equals(other.enrolledAccounts());
                }
                return false;
        }
        // Unmatched remainders go to the parent's dispatch with the reduced key.
        return super.dispatch(uncasedVal, ink);
    }

    @Override
    public Set<Content> enrolledAccounts() {
        return (Set<Content>) this.handle(122263);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) this.handle(70140, o);
    }

    @Override
    public int hashCode() {
        return (int) this.handle(172216);
    }

    @Override
    public String toString() {
        return (String) this.handle(193698);
    }

    @Override
    public Object dispatch(int caseVal, Object... ink) {
        return handle(caseVal, ink);
    }

}
