/*
 * Collects a FidoUafException option and a boolean, then builds a NonFatalErrorImpl from them. The
 * public setters and msg all pass an op code to handle, whose case stores an argument and returns
 * this for chaining, or builds the result. Building needs the boolean to have been set first,
 * which a bit in flags records; otherwise it reports a failure and returns null. Selectors with no
 * case here go to the parent's dispatch.
 */
package app.auth;

final class ConfigBuilder2 extends ChainedBuilder {
    private FidoUafException config;
    private boolean enabled;
    /**
     * Bit 1 is set once the boolean has been stored; the build case requires flags to equal
     * exactly 1.
     */
    private byte flags;

    public ConfigBuilder2() {}

    @Override
    public ChainedBuilder setFlag(boolean enable) {
        return (ChainedBuilder) handle(52132, enable);
    }

    @Override
    public ChainedBuilder setOption(FidoUafException option) {
        return (ChainedBuilder) handle(124531, option);
    }

    @Override
    public NonFatalErrorException msg() {
        return (NonFatalErrorException) handle(86881);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    // Routes an operation code to the matching member body; unknown codes go to the parent.
    private Object handle(int op, Object... args) {
        // The selector is the remainder of op by a value computed at runtime, so which case an op
        // code reaches depends on KeyProvider5.
        int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 1: {
                // Only the boolean is required; config may still be null and is passed on as it
                // is.
                if (this.flags == 1) {
                    return new NonFatalErrorImpl(this.enabled, this.config, null);
                }
                String missing = ClassNameLookupB.decodeLiteral("", (short) (KeyProviderC.nextInt() ^ 0xffffe730));
                StateChecks.fail(StringDecoderB.decodeString("",
                        (short) (ConstantsC.nextInt() ^ 0xffffaf36), (short) (ConstantsC.nextInt() ^ 0xffffa646)), missing);
                return null;
            }
            case 3:
                this.config = (FidoUafException) args[0];
                return this;
            case 4:
                this.enabled = (Boolean) args[0];
                this.flags |= 1;
                return this;
            default:
                // The reduced selector is forwarded, not the original op code.
                return super.dispatch(selector, args);
        }
    }
}
