/*
 * Chooses the java.security.Signature to use for a signed payload. A payload that carries its own
 * signature gets that signature back. Otherwise a default signature is created once through the
 * KeyStoreManager and cached for later calls. getSignature and invoke both lead into one switch
 * that handles a single selector case and returns null for every other.
 */
package app.auth;

import java.security.Signature;
import java.util.Objects;
import java.util.Optional;

public class SignatureProvider {
    private final KeyStoreManager signer;
    /**
     * Created on the first payload that has no signature of its own, then reused. It is guarded by
     * this object's lock.
     */
    private Signature cachedSignature;

    public SignatureProvider(KeyStoreManager signer) {
        // Fails at construction rather than at the first uncached lookup.
        Objects.requireNonNull(signer);
        this.signer = signer;
    }

    public synchronized Signature getSignature(SignedPayload signedPayload) {
        return (Signature) dispatch(26065, signedPayload);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        // Only remainder 1 is handled, and every other selector returns null.
        if (selector % (DispatchKey.value() ^ 0x512bda34) != 1) {
            return null;
        }
        SignedPayload signedPayload = (SignedPayload) args[0];
        Signature signature;
        // invoke is not synchronized, so this block is what serializes access to cachedSignature
        // for callers that bypass getSignature.
        synchronized (this) {
            if (signedPayload.isValid()) {
                short key = (short) (RandomGenerator.seedInt() ^ 0x6604);
                int[] codePoints = new int[54];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codePoints[length] = shifter.encode(shifter.width(codePoint) - (key ^ length));
                    length++;
                }
                String message = new String(codePoints, 0, length);
                throw new IllegalArgumentException(message);
            }
            Optional<Signature> maybeSignature = signedPayload.signature();
            if (!OptionalPresence.isPresent(maybeSignature)) {
                // Falls back to a lazily created default signature.
                Signature cached = this.cachedSignature;
                // The check and the assignment sit inside the same lock, so concurrent callers
                // create the default signature only once.
                if (cached == null) {
                    // If createSignature throws, nothing is cached and the next call tries again.
                    cached = this.signer.createSignature(ByteDecoder.decodeString("",
                            (short) (KeyStream.getIntValue() ^ 0xffff8a67), (short) (KeyStream.getIntValue() ^ 0xffffa22f)),
                            KeysetMigrator.keysetName, KeyType2.defaultAlgorithm);
                    this.cachedSignature = cached;
                }
                return cached;
            }
            // A signature that is present is returned without touching the cache.
            signature = (Signature) OptionalGetter13.getValue(maybeSignature);
        }
        return signature;
    }
}
