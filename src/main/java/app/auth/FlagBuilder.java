/*
 * Builder that records two boolean options and returns a BooleanAdapters only after both have been
 * set. Each call goes through an integer-coded dispatch switch. setFlags bit 1 records that
 * hasNullable was set, and bit 2 records that hasValue was set.
 */
package app.auth;

class FlagBuilder extends OptionsBase {
    private byte setFlags;
    private boolean hasNullable;
    private boolean hasValue;

    public FlagBuilder() {
        // none set yet
    }

    @Override
    public OptionsBase setFirst(boolean opt) {
        return (OptionsBase) dispatch(31858, opt);
    }

    @Override
    public OptionsBase setSecond(boolean opt) {
        return (OptionsBase) dispatch(188243, opt);
    }

    @Override
    public GsonAdapters getResult() {
        return (GsonAdapters) dispatch(217201);
    }
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 3: {
                this.hasNullable = (Boolean) b[0];
                // Setting an option again overwrites its value while the bit stays set, so
                // repeated calls are harmless.
                setFlags = (byte) (setFlags | 1);
                return this;
            }
            case 2: {
                this.hasValue = (Boolean) b[0];
                setFlags = (byte) (setFlags | 2);
                return this;
            }
            case 1: {
                // Only the value 3, with both bits set, builds a result. Otherwise one message
                // part is appended for each missing bit and StateChecks.fail is called. For
                // example, setFlags 2 appends only the part for bit 1, then null is returned.
                if (this.setFlags != 3) {

                    StringBuilder b1 = new StringBuilder();
                    if ((this.setFlags & 1) == 0) {
                        b1.append(ReflectiveInvoker6.decodeString("", (short) (SeedSource.nextInt3() ^ 0x79d8)));
                    }
                    if ((this.setFlags & 2) == 0) {
                        b1.append(ReflectiveInvoker3.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffae8c), (short) (MersenneTwister.nextInt() ^ 0xffffb0f5)));
                    }
                    StateChecks.fail(ReflectiveInvoker14.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x699e)), b1);
                    return null;
                }
                return new BooleanAdapters(hasNullable, hasValue);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }
}
