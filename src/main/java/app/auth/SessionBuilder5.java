/*
 * Accumulates a header map, an integer mode and an optional label, then builds an HttpResponseData
 * from them. Every public method forwards to the private handle, which reduces its id modulo a
 * value mixed from EntropySource.nextInt2() and switches on the remainder. Remainders with no case
 * here go up to AbstractChainable.dispatchPublic. build succeeds only after the mode has been set
 * and a non-null header map supplied. Otherwise it collects a note for each missing part and
 * reports them through StateChecks.fail.
 */
package app.auth;

import unnamed.HeaderMap;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class SessionBuilder5 extends AbstractChainable {
    private HeaderMap session;
    private int mode;
    private String label;
    /**
     * Bit 0x1 records that the mode was set, since an int field cannot show on its own whether it
     * was assigned.
     */
    private byte state;

    public SessionBuilder5() {
    }

    @Override
    public HttpResponse2 build() {
        return (HttpResponse2) handle(34645);
    }

    @Override
    public RequestConfig withTimeout(int procedure) {
        return (RequestConfig) handle(112848, procedure);
    }

    public AbstractChainable getChild(int msgSize) {
        return (AbstractChainable) handle(52130, msgSize);
    }

    @Override
    public RequestConfig withPolicy(HeaderMap unsignedFunc) {
        return (RequestConfig) handle(225826, unsignedFunc);
    }

    @Override
    public Object dispatchPublic(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public AbstractChainable createChild(String text) {
        return (AbstractChainable) handle(263541, text);
    }

    public AbstractChainable wrap(HeaderMap value) {
        return (AbstractChainable) handle(170865, value);
    }

    @Override
    public AbstractBodySource createState() {
        return (AbstractBodySource) handle(57924);
    }

    private Object handle(int id, Object... args) {
        int code = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (code) {
            case 1 -> {
                // A null map is refused. The stored session stays unchanged, a message is printed,
                // and null is returned instead of the builder.
                var newSession = (HeaderMap) args[0];
                if (newSession != null) {
                    session = newSession;
                    return this;
                }
                short key = (short) (MaskProvider.value() ^ 0x2f8b);
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = FlagMixerE.mix(key, key, count, codec.width(ch), codec);
                    count++;
                }
                StringHelper.printCodePoints(0, count, codePoints);
                return null;
            }
            case 2 -> {
                // Unboxes the argument as Integer; withTimeout passes a primitive int, so it is
                // never null on that path.
                mode = (Integer) args[0];
                state |= 0x1;
                return this;
            }
            case 4 -> {
                // state equals exactly 0x1 only when the mode was set, since no other bit is ever
                // set. label may still be null and is passed on as is.
                if (state == 0x1 && session != null) {
                    return new HttpResponseData(mode, session, label, null);
                } else {
                    // Each missing requirement adds its own text to one builder, so when both mode
                    // and session are missing the failure message holds both parts.
                    StringBuilder stringBuilder = new StringBuilder();
                    if ((state & 0x1) == 0) {
                        short key = (short) (SeedProvider.value() ^ 0x3261);
                        int[] codePoints = new int[11];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[count] = CharDecoderE.decodeAt(key, count, codec.width(ch), codec);
                            count++;
                        }
                        Appender.appendCodePoints(codePoints, 0, count, stringBuilder);
                    }
                    if (session == null) {
                        short key = (short) (MaskProvider.value() ^ 0x5984);
                        short step = (short) (MaskProvider.value() ^ 0x1194);
                        int[] codePoints = new int[8];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[count] = codec.encode(codec.width(ch) - (count * step ^ key));
                            count++;
                        }
                        Appender.appendCodePoints(codePoints, 0, count, stringBuilder);
                    }
                    StateChecks.fail(ReflectiveInvoker15.decodeText("",
                            (short) (OffsetProvider.value() ^ 0xffff8ad3)), stringBuilder);
                    return null;
                }
            }
            case 5 -> {
                // No null check: a null label clears any label set before.
                label = (String) args[0];
                return this;
            }
            // These cases call the public methods, which re-enter handle with their own ids.
            case 2789 -> {
                return createState();
            }
            case 2800 -> {
                return getChild((Integer) args[0]);
            }
            case 2834 -> {
                return wrap((HeaderMap) args[0]);
            }
        }
        // Passes the reduced remainder, not the original id, to the superclass dispatcher.
        return super.dispatchPublic(code, args);
    }
}
