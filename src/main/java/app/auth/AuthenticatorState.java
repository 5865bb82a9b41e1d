/*
 * Immutable value pairing an AuthenticatorPolicy with a ProtectionStatus. Every public method
 * passes a fixed code to dispatch, which reduces it modulo a value from EntropySource and picks a
 * case, so which case serves a call depends on that runtime value. Equality and hashing both use
 * the two fields. The text form wraps the two fields in strings produced by helper routines.
 */
package app.auth;

import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.AuthenticatorPolicy;
import unnamed.ProtectionStatus;

final class AuthenticatorState extends AuthenticatorState2 {
    private final AuthenticatorPolicy authenticator;
    private final ProtectionStatus protectionStatus;

    private AuthenticatorState(AuthenticatorPolicy authenticator, ProtectionStatus protectionStatus) {
        this.authenticator = authenticator;
        this.protectionStatus = protectionStatus;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public AuthenticatorState(AuthenticatorPolicy authenticator, ProtectionStatus protectionStatus, Placeholder22 marker) {
        this(authenticator, protectionStatus);
    }

    // Member bodies are selected by a code reduced against a runtime modulus.
    private Object dispatch(int i, Object... args) {
        // A remainder with no matching case yields null. The calling methods cast or unbox
        // whatever comes back.
        switch (i % (EntropySource.nextInt2() ^ 1361828404)) {
            case 1:
                return new AuthenticatorBuilder3(this);
            case 217:
                return this.authenticator;
            case 219:
                return this.protectionStatus;
            case 636:
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                // Any AuthenticatorState2 can compare equal, because the other side is read
                // through its accessors rather than its fields.
                if (!(obj instanceof AuthenticatorState2)) {
                    return false;
                }
                AuthenticatorState2 other = (AuthenticatorState2) obj;
                return this.authenticator.equals(other.authenticator()) && this.protectionStatus.equals(other.authenticatorProtectionStatus());
            case 1352:
                // Uses the same mixing as ListPair: (h1 ^ 1000003) * 1000003 ^ h2, with int
                // overflow wrapping. If both field hashes are 0, then 1000003 * 1000003 wraps to
                // -721379959, and XOR with 0 leaves that value.
                return (((this.authenticator.hashCode() ^ 1000003) * 1000003) ^ this.protectionStatus.hashCode());
            case 2562:
                StringBuilder sb = new StringBuilder();
                // The key and step are drawn again on each call. The codes array holds at most 53
                // entries, and count marks how many are filled, so only indices 0 to count are
                // appended.
                short key = (short) (MersenneTwister.nextInt() ^ -18941);
                short step = (short) (MersenneTwister.nextInt() ^ -19039);
                int[] codes = new int[53];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    codes[count] = DescribedApi.decode(key, count, type.width(nextChar), step, type);
                    count++;
                }
                Appender.append(codes, 0, count, sb);
                sb.append(this.authenticator);
                sb.append(NameDecoder.decodeString("", (short) (RandomSource.nextInt() ^ -9343)));
                sb.append(this.protectionStatus);
                // The suffix uses its own key and step from SeedMixer. Each entry is encoded from
                // ((index * step) ^ key) plus the character width, into a one-slot array.
                short suffixKey = (short) (SeedMixer.hashSeed() ^ 18591);
                short suffixStep = (short) (SeedMixer.hashSeed() ^ 18525);
                int[] suffixCodes = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int suffixChar = suffixCursor.nextChar();
                    CodePointType suffixType = CodePointType.of(suffixChar);
                    suffixCodes[suffixCount] = suffixType.encode((suffixCount * suffixStep ^ suffixKey) + suffixType.width(suffixChar));
                    suffixCount++;
                }
                // The result of KeyErrors.appendAndBuild is what toString casts to String.
                return KeyErrors.appendAndBuild(suffixCodes, 0, suffixCount, sb);
            default:
                return null;
        }
    }

    @Override
    public AuthenticatorPolicy authenticator() {
        return (AuthenticatorPolicy) dispatch(66825, new Object[0]);
    }

    @Override
    public ProtectionStatus authenticatorProtectionStatus() {
        return (ProtectionStatus) dispatch(185563, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(75932, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(195384, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(234242, new Object[0]);
    }

    @Override
    public AuthStep getState() {
        return (AuthStep) dispatch(57921, new Object[0]);
    }

    /**
     * Lets callers reach dispatch with any code. The code goes through the same runtime reduction.
     */
    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
