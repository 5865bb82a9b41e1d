/*
 * Builder for AuthEvent that collects a timeout, handler, session and username, then builds an
 * AuthEventValue. Every method goes through dispatch with a fixed code reduced at run time, and
 * remainders this class doesn't handle go to the parent's invoke. The setters return this for
 * chaining, and build must come after the required setters.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.DispatchChannel;
import unnamed.EventPayload;
import unnamed.BuilderErrors;

class SessionBuilder3 extends CredentialBuilder2 {
    private DispatchChannel handler;
    private EventPayload session;
    // Bit 0 marks that the timeout was set.
    private byte setFields;
    private long timeout;
    /**
     * Unlike handler and session, username is never checked, so it may stay null.
     */
    private String username;

    public SessionBuilder3() {
    }

    private Object dispatch(int i, Object... args) {
        int selector = i % (EntropySource.nextInt2() ^ 1361828404);
        switch (selector) {
            case 2:
                // Building requires bit 0 of setFields plus a non-null handler and session. For
                // example, with only the timeout set, the handler and session fragments are
                // appended and BuilderErrors.fail is called. If fail returns normally, build gives
                // null.
                if (this.setFields != 1 || this.handler == null || this.session == null) {
                    StringBuilder sb = new StringBuilder();
                    if ((this.setFields & 1) == 0) {
                        sb.append(FieldNameDecoderC.decodeText("", (short) (MersenneTwister.nextInt() ^ -3327)));
                    }
                    if (this.handler == null) {
                        sb.append(NetworkUtil.decodeString("", (short) (EntropySource.nextInt2() ^ -26895), (short) (EntropySource.nextInt2() ^ -3711)));
                    }
                    if (this.session == null) {
                        sb.append(ReflectUtil.decodeString("", (short) (RandomSource.nextInt() ^ -24721), (short) (RandomSource.nextInt() ^ -11443)));
                    }
                    short key = (short) (MersenneTwister.nextInt() ^ -9026);
                    short step = (short) (MersenneTwister.nextInt() ^ -31531);
                    int[] codes = new int[28];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointType type = CodePointType.of(nextChar);
                        codes[count] = CharDecoder.decode(key, count, type.width(nextChar), step, type);
                        count++;
                    }
                    BuilderErrors.fail(codes, 0, count, sb);
                    return null;
                }
                // The arguments go in the order timeout, handler, session, username.
                return new AuthEventValue(this.timeout, this.handler, this.session, this.username);
            case 3:
                this.timeout = ((Long) args[0]).longValue();
                // OR keeps the flag at 1 on repeated calls, and the last timeout given wins.
                this.setFields = (byte) (this.setFields | 1);
                return this;
            case 4:
                DispatchChannel requestHandler = (DispatchChannel) args[0];
                // A null handler is reported through StringHelper.fail, and the previous handler
                // is kept.
                if (requestHandler != null) {
                    this.handler = requestHandler;
                    return this;
                }
                short key = (short) (RandomGenerator.seedInt() ^ 27611);
                short step = (short) (RandomGenerator.seedInt() ^ 13987);
                int[] codes = new int[20];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    int width = type.width(nextChar);
                    short[] mask = KeySource.MASK;
                    // Precedence makes each entry mask[count % mask.length] ^ (count * step + 2 *
                    // key), plus the width. The mask index wraps around the mask's length.
                    codes[count] = type.encode((mask[count % mask.length] ^ count * step + (key + key)) + width);
                    count++;
                }
                StringHelper.fail(0, count, codes);
                return null;
            case 5:
                // Any string, including null, is stored as is.
                this.username = (String) args[0];
                return this;
            case 6:
                EventPayload settings = (EventPayload) args[0];
                if (settings != null) {
                    this.session = settings;
                    return this;
                }
                // A null session is reported through NullChecks.throwNull, and the stored session
                // is unchanged.
                NullChecks.throwNull(ReflectionUtil.decodeName("", (short) (RandomGenerator.seedInt() ^ 29305)));
                return null;
            default:
                // The parent receives the already reduced selector, not the original code.
                return super.invoke(selector, args);
        }
    }

    @Override
    public AuthEvent build() {
        return (AuthEvent) dispatch(83986, new Object[0]);
    }

    @Override
    public CredentialBuilder2 withHandler(DispatchChannel handler) {
        return (CredentialBuilder2) dispatch(63716, handler);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public CredentialBuilder2 withUsername(String username) {
        return (CredentialBuilder2) dispatch(286709, username);
    }

    @Override
    public CredentialBuilder2 withSettings(EventPayload settings) {
        return (CredentialBuilder2) dispatch(153494, settings);
    }

    @Override
    public CredentialBuilder2 withTimeout(long timeout) {
        return (CredentialBuilder2) dispatch(228787, Long.valueOf(timeout));
    }
}
