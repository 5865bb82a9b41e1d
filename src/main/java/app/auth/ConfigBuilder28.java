/*
 * Collects the parts of an AuthenticatorRequest (an Operation, a list of ClientSettings, an
 * Integer index and a Hook) and builds a SessionValue from them. Most setters and buildTarget pass
 * fixed codes to dispatch123. That method reduces each code modulo a value from EntropySource and
 * then stores an argument, builds the result, or hands the remainder to the parent's dispatch.
 * Setters return this for chaining, or null when a required value is refused. buildTarget needs
 * source and entries set.
 */
package app.auth;

import java.util.List;

import unnamed.ArrayWriter;
import unnamed.CharDecoderE;
import unnamed.StringHelper;

final class ConfigBuilder28 extends AbstractValueBuilder {

    private Operation source;

    private List<ClientSettings> entries;

    private Integer timeout;

    private Hook policy;

    public ConfigBuilder28() {
    }

    /**
     * Copies all four values from an existing request, so the builder starts from that request's
     * state.
     */
    public ConfigBuilder28(AuthenticatorRequest request) {
        this.source = request.getOperation();
        this.entries = request.getRequirements();
        this.timeout = request.getAuthIndex();
        this.policy = request.getArgument();
    }

    @Override
    public AuthenticatorRequest buildTarget() {
        return (AuthenticatorRequest) dispatch123(269330);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch123(code, args);
    }

    @Override
    public AbstractValueBuilder withOptions(Operation options) {
        return (AbstractValueBuilder) dispatch123(139015, options);
    }

    @Override
    public AbstractValueBuilder withHeaders(List<ClientSettings> entries) {
        // A null list is refused: a computed message is printed through StringHelper, null is
        // returned and entries is left unchanged. The check is made here directly rather than
        // through dispatch123.
        if (entries == null) {
            short mask = (short) (EntropySource.nextInt2() ^ 0xfffff16b);
            short step = (short) (EntropySource.nextInt2() ^ 0xffffe506);
            int[] codePoints = new int[15];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while (cursor.hasNext()) {
                int current = cursor.nextChar();
                CodePointType type = CodePointType.of(current);
                codePoints[count] = type.encode(type.width(current) - (count * step ^ mask));
                count++;
            }

            StringHelper.printCodePoints(0, count, codePoints);

            return null;
        } else {
            this.entries = entries;

            return this;
        }
    }

    @Override
    public AbstractValueBuilder withContext(Hook policy) {
        return (AbstractValueBuilder) dispatch123(286708, policy);
    }

    @Override
    public AbstractValueBuilder withCode(Integer timeout) {
        return (AbstractValueBuilder) dispatch123(147701, timeout);
    }

    // Routes each call to its branch by the reduced code.
    private Object dispatch123(int code, Object... args) {
        int branch = code % (EntropySource.nextInt2() ^ 0x512bda34);

        if (branch != 2) {
            if (branch != 7) {
                if (branch != 4) {
                    if (branch != 5) {
                        // Remainders not handled here go to the parent with the reduced branch
                        // number, not the original code.
                        return super.dispatch(branch, args);
                    }

                    // Branch 5 stores the Integer as given; a null argument is accepted and clears
                    // the value.
                    this.timeout = (Integer) args[0];

                    return this;
                }

                // Branch 4 stores the Hook with no null check, so null clears it.
                this.policy = (Hook) args[0];

                return this;
            }

            Operation options = (Operation) args[0];

            // Branch 7 refuses a null Operation: it passes a computed message to
            // Validator.validate and returns null, leaving source unchanged.
            if (options != null) {
                this.source = options;

                return this;
            }

            Validator.validate(TextUnmasker.unmask("", (short) (EntropySource.nextInt2() ^ 0xfffff602)));
            return null;
        }

        // Only source and entries are required; timeout and policy may still be null when the
        // SessionValue is created.
        if (this.source != null && this.entries != null) {
            return new SessionValue(this.source, this.entries, this.timeout, this.policy, null);
        }

        // Collect the names of the missing required values.
        StringBuilder builder = new StringBuilder();

        if (this.source == null) {
            builder.append(SystemUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb3e5)));
        }

        if (this.entries == null) {
            builder.append(PairKeyDecoder.decodePair("", (short) (SeedSource.nextInt3() ^ 0x585e),
                    (short) (SeedSource.nextInt3() ^ 0x4f2f)));
        }

        short mask = (short) (SeedSource.nextInt3() ^ 0x2d3c);
        int[] codePoints = new int[28];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            codePoints[count] = CharDecoderE.decode(mask, count, type.width(current), type);
            count++;
        }

        ArrayWriter.appendCodePoints(codePoints, 0, count, builder);

        // After the missing-value text is assembled, the builder is not used further, and callers
        // receive null rather than an exception.
        return null;
    }
}
