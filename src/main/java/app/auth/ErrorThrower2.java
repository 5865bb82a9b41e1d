/*
 * Rejects every AuthenticationResult it receives by throwing IllegalStateException, with a message
 * built code point by code point from CharCursor and two RandomGenerator-derived shorts.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationResult;

public class ErrorThrower2 implements Consumer<AuthenticationResult> {

    @Override
    public void accept(AuthenticationResult event) {
        short mask = (short)(RandomGenerator.seedInt() ^ 0x5407);
        short step = (short)(RandomGenerator.seedInt() ^ 0x3845);
        int[] r = new int[102];
        int t = 0;
        CharCursor c = new CharCursor("");
        while (c.hasNext()) {
            int cp = c.nextChar();
            int idx = t;
            CodePointType ct = CodePointType.of(cp);
            int cw = ct.width(cp);
            int enc = cw - (t * step ^ mask);
            r[idx] = ct.encode(enc);
            t++;
        }
        String msg = new String(r, 0, t);
        // Reached for every event, so accept never completes normally.
        throw new IllegalStateException(msg);
    }
}
