/*
 * Turns an authenticator request into a command value carrying the request's authenticator index
 * as an integer, and raises IllegalStateException when the request has no index.
 */
package app.auth;

import java.util.Objects;

public class CommandBuilder2 {

    public TlvValue2 buildCommand(final AuthenticatorRequest request) {
        Objects.requireNonNull(request);
        // A null request fails at once with NullPointerException; an absent index throws the
        // exception built by missingIndex.
        return TlvValue2.fromInt(request.authenticatorIndex().orElseThrow(CommandBuilder2::missingIndex));
    }

    /**
     * Each call builds a fresh exception, so it can serve directly as the orElseThrow supplier.
     */
    public static IllegalStateException missingIndex() {
        return illegalState();
    }
    
    private static IllegalStateException illegalState() {
        // Each code point is mapped through CharMapper and shifted by (i * s1 ^ s), with both keys
        // taken from DispatchSeed; because * binds tighter than ^, position 0 is shifted by s
        // alone. The 66-slot array caps the message length.
        short s = (short) (DispatchSeed.value() ^ 0xffffb2f6);
        short s1 = (short) (DispatchSeed.value() ^ 0xffffaf17);
        int[] is = new int[66];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            is[i] = mapper.encode(mapper.width(codePoint) - (i * s1 ^ s));
            i++;
        }
        String message = new String(is, 0, i);
        return new IllegalStateException(message);
    }
}
