package app.auth;

/**
 * Abstract builder for DataRecord values, with abstract setters for a flag, a text value and a
 * label, plus build.
 */
public abstract class ChainedStringBuilder {

    public ChainedStringBuilder() {
    }

    /**
     * Going by the dispatcher, withText forwards to setLabel, not setText, when its code's
     * remainder is 2; otherwise it returns null.
     */
    public ChainedStringBuilder withText(String text) {
        return (ChainedStringBuilder) dispatch(118738, text);
    }

    private Object dispatch(int code, Object... args) {
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2) {
            return null;
        }
        return setLabel((String) args[0]);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public abstract DataRecord build();

    public abstract ChainedStringBuilder setFlag(boolean enabled);

    public abstract ChainedStringBuilder setText(String value);

    public abstract ChainedStringBuilder setLabel(String text);
}
