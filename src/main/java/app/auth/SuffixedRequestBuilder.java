/*
 * Collects a name, a host and an optional suffix, then builds a RemoteConfig from them. Each
 * public method passes a fixed seed to one private switch, whose remainder picks a branch that
 * stores a field or builds the object. Remainders this class does not handle go to the superclass
 * with the reduced key. Setters return the builder for chaining, and a rejected value or failed
 * build returns null.
 */
package app.auth;

import unnamed.StringHelper;

class SuffixedRequestBuilder extends NamedBuilder3 {
    private String name;
    private String host;
    private String suffix;

    public SuffixedRequestBuilder() {}

    @Override
    public Object invoke(int op, Object... args) { return dispatch(op, args); }

    private Object dispatch(int op, Object... args) {
        final int key = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 4: {
                final String realm = (String) args[0];
                // A null name is not stored. Instead, a message is assembled from code points and
                // printed through StringHelper rather than sent to ArgumentChecks, and the branch
                // returns null.
                if (realm != null) {
                    this.name = realm;
                    return this;
                }
                final short base = (short)(SeedMixer.hashSeed() ^ 0x9ac);
                final short step = (short)(SeedMixer.hashSeed() ^ 0x1e63);
                final int[] codePoints = new int[9];
                final UnicodeReader reader = new UnicodeReader("");
                int index = 0;
                while (reader.hasMore()) {
                    final int cp = reader.next();
                    final TypeStrategy strategy = TypeStrategy.of(cp);
                    final int value = strategy.width(cp);
                    final short[] masks = MaskTable.VALUES;
                    // Because ^ binds looser than + and *, each point subtracts mask XOR (index *
                    // step + base) from its width. At most 9 code points fit.
                    codePoints[index] = strategy.encode(value - (masks[index % masks.length] ^ index * step + base));
                    index++;
                }
                StringHelper.printCodePoints(0, index, codePoints);
                return null;
            }
            case 2: {
                final String host = (String) args[0];
                if (host != null) {
                    this.host = host;
                    return this;
                }
                ArgumentChecks.reportNull(ReflectionRunner.decode("", (short)(SeedSource.nextInt3() ^ 0x4e9e)));
                return null;
            }
            case 3: {
                // The suffix is optional, so a null argument is accepted and passed on by build.
                this.suffix = (String) args[0];
                return this;
            }
            case 1: {
                // Host and name are both required, and the suffix may still be null. The
                // constructor receives the host first, then the name, then the suffix.
                if (this.host != null && this.name != null) {
                    return new RemoteConfig(this.host, this.name, this.suffix);
                }
                // One message fragment is added for each missing required field before
                // BuilderErrors.reportMissing is called.
                final StringBuilder errorMessage = new StringBuilder();
                if (this.host == null) {
                    errorMessage.append(ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 0x49c3), (short)(SeedSource.nextInt3() ^ 0x3775)));
                }
                if (this.name == null) {
                    errorMessage.append(ReflectiveInvoker15.decodeText("", (short)(SeedMixer.hashSeed() ^ 0x2267)));
                }
                BuilderErrors.reportMissing(ProbeUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffac3d)), errorMessage);
                return null;
            }
            default: {
                return super.invoke(key, args);
            }
        }
    }

    @Override
    public NamedBuilder3 withName(final String name) { return (NamedBuilder3) this.dispatch(130323, name); }

    @Override
    public DispatchTarget build() { return (DispatchTarget) this.dispatch(254849); }

    @Override
    public NamedBuilder3 withLabel(final String realm) { return (NamedBuilder3) this.dispatch(243266, realm); }

    @Override
    public NamedBuilder3 withValue(final String host) { return (NamedBuilder3) this.dispatch(179556, host); }
}
