/*
 * Collects a message, a Config request and an optional exception, then builds an ErrorResult3 from
 * them. Setters and build route through invoke, which picks a case from the selector reduced
 * modulo a divisor from ConstantProvider.nextInt2(); unmatched remainders go to
 * CodecBase.dispatch. Setters return this for chaining. Message and request must be set before
 * build, which otherwise throws IllegalStateException with a message that has one part per missing
 * field plus a common ending.
 */
package app.auth;

import unnamed.Appender;
import unnamed.Config;
import unnamed.FlagMixerE;
import unnamed.StringAppender;

final class ResultBuilder11 extends CodecBase {
    private String message;
    private Exception cause;
    /**
     * Message and request must both be non-null for build to succeed; their setters refuse null.
     */
    private Config request;

    public ResultBuilder11() {}

    public CodecBase withMessage(String value) {
        return (CodecBase)this.invoke(60818, new Object[]{value});
    }

    public CodecBase withError(Exception error) {
        return (CodecBase)invoke(182452, new Object[]{error});
    }

    public CodecBase withRequest(Config value) {
        return (CodecBase)this.invoke(14483, new Object[]{value});
    }

    public ApiError build() {
        return (ApiError)this.invoke(43441, new Object[0]);
    }

    @Override
    public OperationResult encodeRequest(Config request) {
        return (OperationResult)this.invoke(205625, new Object[]{request});
    }

    @Override
    public OperationResult encodeError(Exception cause) {
        return (OperationResult)this.invoke(173770, new Object[]{cause});
    }

    @Override
    public OperationResult encodeMessage(String message) {
        return (OperationResult)invoke(23176, new Object[]{message});
    }

    @Override
    public ApiError toMeta() {
        return (ApiError)this.invoke(159286, new Object[0]);
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return this.invoke(p, args);
    }

    public Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 1:
                {
                    // Both required fields are present; cause may be null and is passed through as
                    // it is.
                    if (this.message != null && this.request != null) {
                        return new ErrorResult3(this.message, this.request, this.cause, null);
                    }
                    StringBuilder sb = new StringBuilder();
                    // Each missing field adds its own part, so with both missing the text holds
                    // both parts before the common ending.
                    if (this.message == null) {
                        short seed = (short) (SeedGenerator.getIntValue() ^ 0x36E0);
                        int[] r = new int[12];
                        int t = 0;
                        CharCursor c = new CharCursor("");
                        while (c.hasNext()) {
                            int cp = c.nextChar();
                            int idx = t;
                            CodePointType ct = CodePointType.of(cp);
                            int cw = ct.width(cp);
                            int code = FlagMixerE.mix(seed, seed, t, cw, ct);
                            r[idx] = code;
                            t++;
                        }
                        Appender.append(r, 0, t, sb);
                    }
                    if (this.request == null) {
                        String missing = ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xFFFFFB1C));
                        sb.append(missing);
                    }
                    short base = (short) (RandomGenerator.seedInt() ^ 0x47F6);
                    short step = (short) (RandomGenerator.seedInt() ^ 0x300B);
                    int[] r = new int[28];
                    int t = 0;
                    CharCursor c = new CharCursor("");
                    while (c.hasNext()) {
                        int cp = c.nextChar();
                        int idx = t;
                        CodePointType ct = CodePointType.of(cp);
                        int cw = ct.width(cp);
                        int key = KeyTable.values[t % KeyTable.values.length];
                        int enc = cw - (key ^ t * step + base);
                        r[idx] = ct.encode(enc);
                        t++;
                    }
                    StringAppender.append(r, 0, t, sb);
                    // Build never returns when a required field is missing; it always throws here.
                    throw new IllegalStateException(sb.toString());
                }
            case 2:
                {
                    String message = (String) args[0];
                    // A null message is refused: Validator.validate is called and null is returned
                    // instead of this, unless validate throws first.
                    if (message != null) {
                        this.message = message;
                        return this;
                    }
                    Validator.validate(ReflectionUtils2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x6702)));
                    return null;
                }
            case 3:
                {
                    Config request = (Config) args[0];
                    if (request != null) {
                        this.request = request;
                        return this;
                    }
                    Validator.validate(ReflectionHelper2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xFFFFD1FD)));
                    return null;
                }
            case 4:
                // Unlike message and request, cause accepts null and overwrites any earlier value.
                this.cause = (Exception) args[0];
                return this;
            case 6:
                return build();
            case 8:
                return withMessage((String) args[0]);
            case 9:
                return withRequest((Config) args[0]);
            case 10:
                return withError((Exception) args[0]);
            default:
                // The parent receives the reduced remainder, not the original selector.
                return super.dispatch(branch, args);
        }
    }
}
