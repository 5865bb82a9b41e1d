/*
 * Holds the result of an advertising-ID lookup in two volatile fields: the ID string and a
 * cancelled flag. The public callbacks aaid(String) and cancel() do not write these fields. Each
 * wraps its request in a runnable and passes it to runWhenReady from ReadyGate, so the write
 * happens whenever that gate lets it run. The private setters do the actual writes and are reached
 * through the static entry points and the two dispatch switches, which route a numeric operation
 * code to a member. Readers use aaid() and isCancelled().
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.AaidHandle;
import unnamed.KeyErrors;

/**
 * Tracks ad-ID retrieval status
 */
public class AdIdHolder extends ReadyGate implements AaidHandle {
    /**
     * Both fields are volatile, so a write made by a gated runnable on one thread is seen by
     * readers on another thread.
     */
    private volatile boolean cancelled;
    private volatile String aaidValue;

    public Optional<String> aaid() {
        return OptionalWrap5.of(this.aaidValue);
    }

    private void setAaidInternal(final String aaid) {
        // A null ID is refused with NullPointerException, so this setter only ever stores a
        // non-null string.
        Objects.requireNonNull(aaid);
        this.aaidValue = aaid;
    }

    private void cancelInternal() {
        this.cancelled = true;
    }

    @Override
    public void aaid(final String aaid) {
        // The request is deferred through the gate, so the field may still be unset when this
        // returns.
        runWhenReady(new ProviderRunnable(this, aaid));
    }

    @Override
    public void cancel() {
        runWhenReady(new CallbackRunner2(this));
    }

    @Override
    public String toString() {
        // Builds the text from label pieces, the cancelled flag and the ID. A trailing piece is
        // then built code point by code point with a key and joined on through
        // KeyErrors.appendAndBuild.
        StringBuilder builder = new StringBuilder()
                .append(MethodNameBuilder2.decodeString("",
                        (short) (ConstantsC.nextInt() ^ 0xfffff0b2))).append(this.cancelled)
                .append(MethodNameBuilder.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffddbe),
                        (short) (ConstantsC.nextInt() ^ 0xffffb30e))).append(this.aaidValue);
        short key = (short) (KeyProvider5.getIntValue() ^ 0xffffa15d);
        int[] chars = new int[1];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
            count++;
        }
        return (String) KeyErrors.appendAndBuild(chars, 0, count, builder);
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    public static void setAaidStatic(final AdIdHolder adIdHolder, final String aaid) {
        dispatchStatic(199828, adIdHolder, aaid);
    }

    public static void cancelStatic(final AdIdHolder adIdHolder) {
        dispatchStatic(205619, adIdHolder);
    }

    public static Object dispatchStatic(int opCode, Object... args) {
        // The operation code is reduced modulo a value from ConstantProvider, and the remainder
        // picks the branch. This static form reaches only the two private setters, with the target
        // instance passed as args[0].
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 3: {
                ((AdIdHolder) args[0]).cancelInternal();
                return null;
            }
            case 4: {
                ((AdIdHolder) args[0]).setAaidInternal((String) args[1]);
                return null;
            }
        }
        // Any unmatched remainder does nothing and yields null.
        return null;
    }

    private Object dispatchInternal(int opCode, Object... args) {
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 2: {
                return this.cancelled;
            }
            case 9: {
                setAaidInternal((String) args[0]);
                return null;
            }
            case 10: {
                cancelInternal();
                return null;
            }
            case 106: {
                aaid((String) args[0]);
                return null;
            }
            case 302: {
                cancel();
                return null;
            }
            case 2562: {
                return toString();
            }
        }
        // Remainders not handled here go to ReadyGate's dispatch, which receives the reduced key
        // rather than the original code.
        return super.dispatch(key, args);
    }

}
