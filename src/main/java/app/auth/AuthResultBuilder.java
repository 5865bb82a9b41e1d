/*
 * Collects the fields of an error result and builds a ProtocolError from them. Every public setter
 * and build hand a fixed opcode to dispatchInternal, whose setter cases store one argument and
 * return this so calls can be chained. Keys that dispatchInternal does not handle fall through to
 * TlvAwareAdapter.invoke. Title, signer and input must be set before building, while the request
 * and the failure may stay null. A null title, signer or input is not stored: the setter prints a
 * message and returns null instead of the builder, so a chained call on that result throws
 * NullPointerException.
 */
package app.auth;

import unnamed.StringHelper;
import unnamed.ErrorDetails;
import unnamed.RegistrationInput;
import unnamed.Config;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class AuthResultBuilder extends TlvAwareAdapter {
    /**
     * Required before building; it is set only through the case that rejects null.
     */
    private Config signer;
    /**
     * Optional; it is stored as given, including null, and passed to ProtocolError unchanged.
     */
    private unnamed.HttpErrorResponse request;
    private String title;
    private RegistrationInput input;
    /**
     * Optional cause, stored without a null check and passed to ProtocolError as is.
     */
    private Exception failure;

    public AuthResultBuilder() {}

    // Dispatches on the opcode reduced by the runtime key.
    private Object dispatchInternal(int opcode, Object... rest) {
        int key = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            // Unlike the required values there is no null check here, so passing null clears any
            // earlier request.
            case 2:
                this.request = (unnamed.HttpErrorResponse) rest[0];
                return this;
            case 3:
                RegistrationInput val = (RegistrationInput) rest[0];
                if (val == null) {
                    short mk = (short) (RandomSource.nextInt() ^ 0xffff8272);
                    int[] out1 = new int[11];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        out1[idx] = FlagMixerE.mix(mk, mk, idx, ct.width(cp), ct);
                        idx++;
                    }
                    StringHelper.printCodePoints(0, idx, out1);
                    return null;
                }
                this.input = val;
                return this;
            case 4:
                // Every missing name is gathered before failing, so one report lists all unset
                // required values, e.g. both signer and input when only the title was given.
                if (this.title == null || this.signer == null || this.input == null) {
                    // Collects the names of the missing values and reports them.
                    StringBuilder sb = new StringBuilder();
                    if (this.title == null) {
                        sb.append(Helpers.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0x57f5), (short) (SeedGenerator.getIntValue() ^ 0x229a)));
                    }
                    if (this.signer == null) {
                        short xk = (short) (RandomGenerator.seedInt() ^ 0x52a0);
                        int[] out3 = new int[10];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType ct = CodePointType.of(cp);
                            out3[idx] = ct.encode((xk ^ idx) + ct.width(cp));
                            idx++;
                        }
                        Appender.appendTo(out3, 0, idx, sb);
                    }
                    if (this.input == null) {
                        short mk = (short) (SeedSource.nextInt3() ^ 0x250a);
                        short rndK = (short) (SeedSource.nextInt3() ^ 0x6d88);
                        int[] out5 = new int[7];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType ct = CodePointType.of(cp);
                            out5[idx] = ct.encode((mk ^ (idx * rndK)) + ct.width(cp));
                            idx++;
                        }
                        Appender.appendTo(out5, 0, idx, sb);
                    }
                    // The collected names go to StateChecks.fail; if that call returns instead of
                    // throwing, build yields null.
                    StateChecks.fail(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffadee)), sb);
                    return null;
                }
                // The trailing null fills the last ProtocolError parameter, which this builder
                // never sets.
                return new ProtocolError(this.title, this.signer, this.input, this.failure, this.request, null);
            case 5:
                String v = (String) rest[0];
                if (v == null) {
                    short mk = (short) (SeedSource.nextInt3() ^ 0x6fc5);
                    short rndK = (short) (SeedSource.nextInt3() ^ 0x36b9);
                    int[] out6 = new int[16];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        out6[idx] = ct.encode(ct.width(cp) - (mk ^ (idx * rndK)));
                        idx++;
                    }
                    StringHelper.printCodePoints(0, idx, out6);
                    return null;
                }
                this.title = v;
                return this;
            // Cases 6, 8, 9 and 10 call back into the public methods, which supply their own
            // opcodes and so re-enter this switch under a different key.
            case 6:
                return build();
            case 8:
                return withTitle((String) rest[0]);
            case 9:
                return withSigner((Config) rest[0]);
            case 10:
                return withCause((Exception) rest[0]);
            case 11:
                Config s = (Config) rest[0];
                if (s == null) {
                    short mk = (short) (MersenneTwister.nextInt() ^ 0xffffa5be);
                    int[] out9 = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType ct = CodePointType.of(cp);
                        int wBase = ct.width(cp);
                        short[] keys = KeyTable.keys;
                        short kk = keys[idx % keys.length];
                        out9[idx] = ct.encode(wBase - (mk + idx ^ kk));
                        idx++;
                    }
                    StringHelper.printCodePoints(0, idx, out9);
                    return null;
                }
                this.signer = s;
                return this;
            case 12:
                this.failure = (Exception) rest[0];
                return this;
        }
        // Delegating here keeps the inherited operations reachable through the same opcode
        // channel.
        return super.invoke(key, rest);
    }

    @Override
    public ErrorDetails getModel() {
        return (ErrorDetails) dispatchInternal(127430);
    }

    public TlvAwareAdapter withCause(Exception cause) {
        return (TlvAwareAdapter) dispatchInternal(46348, cause);
    }

    public TlvAwareAdapter withTitle(String value) {
        return (TlvAwareAdapter) dispatchInternal(211413, value);
    }

    public ErrorResponse4 build() {
        return (ErrorResponse4) dispatchInternal(141908);
    }

    public TlvAwareAdapter withSigner(Config signer) {
        return (TlvAwareAdapter) dispatchInternal(20283, signer);
    }

    @Override
    public TlvAwareAdapter withInput(RegistrationInput input) {
        return (TlvAwareAdapter) dispatchInternal(31859, input);
    }

    @Override
    public OperationResult withMessage(String message) {
        return (OperationResult) dispatchInternal(280920, message);
    }

    /**
     * Overriding invoke sends calls made through the TlvAwareAdapter type into this builder's
     * switch first.
     */
    @Override
    public Object invoke(int opcode, Object... rest) {
        return dispatchInternal(opcode, rest);
    }

    @Override
    public OperationResult failWith(Exception cause) {
        return (OperationResult) dispatchInternal(110058, cause);
    }

    @Override
    public TlvAwareAdapter withRequest(unnamed.HttpErrorResponse req) {
        return (TlvAwareAdapter) dispatchInternal(2898, req);
    }

    @Override
    public OperationResult withConfig(Config s) {
        return (OperationResult) dispatchInternal(165081, s);
    }
}
