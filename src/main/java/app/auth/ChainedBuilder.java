package app.auth;

/**
 * Abstract builder for UafResult values; subclasses implement setOption, setFlag and build, and
 * withOption is routed through a code dispatcher.
 */
public abstract class ChainedBuilder {

    public ChainedBuilder() {
    }

    public abstract ChainedBuilder setOption(FidoUafException exception);

    public abstract ChainedBuilder setFlag(boolean enabled);

    public ChainedBuilder withOption(FidoUafException exception) {
        return (ChainedBuilder) dispatch(269330, exception);
    }

    public abstract UafResult build();

    private Object dispatch(int code, Object... args) {
        // withOption delegates to setOption only when its code's remainder is 2; otherwise it
        // returns null rather than a builder.
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2) {
            return null;
        }
        return setOption((FidoUafException) args[0]);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
