/*
 * PIN enrollment callback whose two interface methods each send a fixed selector to dispatch,
 * which picks a case by the selector's remainder modulo a runtime value from ConstantProvider. One
 * case logs a message and returns; the other builds a message from code points and throws
 * IllegalStateException. Which behavior a call gets depends only on where its selector lands, and
 * dispatch2 exposes the same routing publicly.
 */
package app.auth;

import unnamed.Logger;
import unnamed.PinEnroller;
import unnamed.PinContext;
import unnamed.Pinnable;

public class PinEnrollmentCallback implements PinEnroller {

    @Override
    public void enrollPin(PinContext _unused, Pinnable _unused1) {
        this.dispatch(180180, _unused, _unused1);
    }
    private Object dispatch(int raw1, Object... args1) {
        switch (raw1 %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 628:{
            Logger.log( ByteDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa13f), (short) (MersenneTwister.nextInt() ^ 0xffffe2ab)));
            return null;
        }
        case 1970:{
            short key = (short) (SeedSource.nextInt3() ^ 0x3e92);
            int[] codePoints = new int[79];
            CharCursor cursor = new CharCursor( "");
            int idx = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[idx] = type.encode((type.width(codePoint)) - ((idx) ^ key));
                idx++;
            }
            // The array holds 79 entries, which bounds the message length; idx marks how many
            // entries were filled.
            throw new IllegalStateException( new String( codePoints, 0, idx));
        }
        }
        return null;
    }

    public Object dispatch2(int raw1, Object... args1) {
        return dispatch(raw1, args1);
    }

    @Override
    public void onValidCredentialsProvided() {
        this.dispatch(222066);
    }
}
