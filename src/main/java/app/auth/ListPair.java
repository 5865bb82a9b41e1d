/*
 * Abstract value holding two lists, settings and options, and rejecting null for either at
 * construction. getSettings and getOptions return the fields directly. equals, hashCode, toString
 * and getResultAdapter route through dispatch, where a code reduced modulo a value from
 * EntropySource selects the case.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.Appender;

abstract class ListPair extends AdapterProvider {
    private final List<ValueSet2> first;
    private final List<AuthenticatorMetadata> second;

    public ListPair(List<ValueSet2> first, List<AuthenticatorMetadata> second) {
        // A null first list is reported through StringHelper.fail with a message assembled from
        // codes.
        if (first == null) {
            short key = (short) (RandomSource.nextInt() ^ -27799);
            int[] codes = new int[13];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodePointType type = CodePointType.of(nextChar);
                codes[count] = CharDecoderD.decode(key, count, type.width(nextChar), type);
                count++;
            }
            StringHelper.fail(0, count, codes);
            // Throwing null raises NullPointerException, so even if fail returns, no instance is
            // built with a null list.
            throw null;
        }
        this.first = first;
        // The same guard for the second list goes through NullChecks.throwNull and ends in the
        // same throw.
        if (second == null) {
            NullChecks.throwNull(StringUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 21076)));
            throw null;
        }
        this.second = second;
    }

    // Member bodies are selected by a code reduced against a runtime modulus.
    private Object dispatch(int i, Object... args) {
        // Remainders without a case give null, which equals and hashCode then unbox.
        switch (i % (EntropySource.nextInt2() ^ 1361828404)) {
            case 3:
                return new ReportBuilder(this);
            case 636:
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                // Matches any AdapterProvider through its getters. The lists are compared with
                // List.equals, which is element by element and order-sensitive.
                if (!(obj instanceof AdapterProvider)) {
                    return false;
                }
                AdapterProvider other = (AdapterProvider) obj;
                return this.first.equals(other.getSettings()) && this.second.equals(other.getOptions());
            case 1352:
                // Example: with two empty lists each hashing to 1, (1 ^ 1000003) * 1000003 wraps
                // to -722379962, and XOR with 1 gives -722379961.
                return (((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode());
            case 2562:
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedGenerator.getIntValue() ^ 21312);
                short step = (short) (SeedGenerator.getIntValue() ^ 12280);
                int[] codes = new int[16];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    codes[count] = CharDecoder.decodeSwapped(key, count, type.width(nextChar), step, type);
                    count++;
                }
                Appender.append(codes, 0, count, sb);
                // The layout is prefix, first list, separator, second list, closing text, each
                // piece produced by its own helper and key pair.
                sb.append(this.first);
                sb.append(ReflectUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 23505), (short) (SeedMixer.hashSeed() ^ 18166)));
                sb.append(this.second);
                sb.append(TextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 150), (short) (RandomGenerator.seedInt() ^ 5167)));
                return sb.toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(232316, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(233032, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(86546, new Object[0]);
    }

    @Override
    public ResponseBuilder getResultAdapter() {
        return (ResponseBuilder) dispatch(182451, new Object[0]);
    }

    @Override
    public List<AuthenticatorMetadata> getOptions() {
        // Returns the stored list itself, so callers share it with this object.
        return this.second;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public List<ValueSet2> getSettings() {
        return this.first;
    }
}
