/*
 * Exception that carries a response object and a session alongside a cause, with a message built
 * when it is constructed. Equality, hashing and both getters go through dispatch51, which picks a
 * branch from the key's remainder. Keys with no branch here are handed to ReportException.invoke,
 * so callers using invoke reach both this class's branches and the parent's.
 */
package app.auth;

import java.util.Objects;

import unnamed.Cause;
import unnamed.ContextualInterface;

public class ApiException extends ReportException {
    private final transient Object details;
    private final transient ContextualInterface payload;

    public ApiException(Cause source, Object response, ContextualInterface session) {
        super(decodeMessage(), source);
        // Both response and session must be non-null; either null throws NullPointerException
        // after the superclass is already set up.
        Objects.requireNonNull(response);
        this.details = response;
        Objects.requireNonNull(session);
        this.payload = session;
    }

    // Selects the operation by the remainder of the key; unknown keys go to the superclass.
    private Object dispatch51(int i, Object[] objArr) {
        int key = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 4:
                return this.payload;
            case 1352:
                // Objects.hash accepts null entries, so a null cause still hashes without error.
                return Objects.hash(this.details, this.payload, getCause());
            case 636:
                Object obj = objArr[0];
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ApiException)) {
                    return false;
                }
                ApiException other = (ApiException) obj;
                return Objects.equals(this.details, other.getPayload()) && Objects.equals(this.payload, other.payload) && Objects.equals(getCause(), other.getCause()) && Objects.equals(getDetail(), other.getDetail());
            case 3:
                return this.details;
            default:
                // Any remainder without a branch here falls through to the parent's dispatch, so
                // this class adds to it rather than replacing it.
                return super.invoke(key, objArr);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch51(20908, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch51(146152, new Object[0])).intValue();
    }

    public Object getPayload() {
        return dispatch51(254851, new Object[0]);
    }

    @Override // app.auth.ReportException
    public Object invoke(int i, Object... objArr) {
        return dispatch51(i, objArr);
    }

    public Object getDetails() {
        return dispatch51(196932, new Object[0]);
    }

    // Decodes the exception message.
    private static String decodeMessage() {
        // Both seeds come from SeedMixer.hashSeed, XORed with different constants, and feed the
        // per-position mixing below.
        short seed = (short) (SeedMixer.hashSeed() ^ 0xffff822c);
        short decSeed = (short) (SeedMixer.hashSeed() ^ 0xffffa2fe);
        int[] cps = new int[39];
        CharCursor cursor = new CharCursor("");
        int outIndex = 0;
        while (cursor.hasNext()) {
            int originalCp = cursor.nextChar();
            CodePointType type = CodePointType.of(originalCp);
            int width = type.width(originalCp);
            short[] keyTable = KeyTable.values;
            // Each output code point is the source width minus a key-table entry XORed with
            // (outIndex * decSeed + seed); the table index wraps by modulo, so any position maps
            // to a valid entry.
            cps[outIndex] = type.encode(width - (keyTable[outIndex % keyTable.length] ^ ((outIndex * decSeed) + seed)));
            outIndex++;
        }
        return new String(cps, 0, outIndex);
    }
}
