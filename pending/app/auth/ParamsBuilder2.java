/*
 * Collects three int values and builds an IntTriple from them, recording which ones were set as
 * bits in presentFlags. Every public override sends a fixed selector to accumulate, which reduces
 * it modulo a value derived from EntropySource.nextInt2() to pick a case. The setter cases return
 * this so calls can be chained. The build case succeeds only after all three values are set;
 * otherwise it reports the missing ones through StateChecks.fail.
 */
package app.auth;

final class ParamsBuilder2 extends AbstractStep {
    private int second;
    private int first;
    private int third;
    /**
     * Bit 1 marks first, bit 2 marks second and bit 4 marks third, so the value 7 means all three
     * were set.
     */
    private byte presentFlags;

    public ParamsBuilder2() {}

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.accumulate(selector, args);
    }

    private Object accumulate(int selector, Object... args) {
        int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (op) {
            case 1:
                // With flags 5, for example, only bit 2 is clear, so only the second field's piece
                // is added to the message before failing.
                if (this.presentFlags != 7) {
                    StringBuilder builder = new StringBuilder();
                    if ((this.presentFlags & 1) == 0) {
                        builder.append(MethodNameDecoderB.decodeString("", (short) (8598 ^ RandomGenerator.seedInt()), (short) (16874 ^ RandomGenerator.seedInt())));
                    }
                    if ((this.presentFlags & 2) == 0) {
                        builder.append(TextDecoder.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffc9f4)));
                    }
                    if ((this.presentFlags & 4) == 0) {
                        builder.append(ReflectionHelper3.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7e0d), (short) (SeedGenerator.getIntValue() ^ 0x7146)));
                    }
                    // StateChecks.fail receives the builder that lists the missing fields; if it
                    // returns instead of throwing, null is returned.
                    StateChecks.fail(ReflectionUtils.decodeLiteral("", (short) (ConstantPool.hashSeed() ^ 0x52e7)), builder);
                    return null;
                } else {
                    return new IntTriple(this.first, this.second, this.third, null);
                }
            case 2:
                // args[0] must be an Integer: a null throws NullPointerException on unboxing, and
                // any other type throws ClassCastException.
                this.second = (Integer) args[0];
                // Setting a field again leaves its bit set, so the last value wins.
                byte statement = (byte) (this.presentFlags | 2);
                this.presentFlags = statement;
                return this;
            case 3:
                this.third = (Integer) args[0];
                statement = (byte) (this.presentFlags | 4);
                this.presentFlags = statement;
                return this;
            case 4:
                this.first = (Integer) args[0];
                statement = (byte) (this.presentFlags | 1);
                this.presentFlags = statement;
                return this;
            default:
                return null;
        }
    }

    @Override
    public AbstractStep advance(int steps) {
        return (AbstractStep) this.accumulate(156386, steps);
    }

    @Override
    public AbstractEnvironment getCursor() {
        return (AbstractEnvironment) this.accumulate(89777);
    }

    @Override
    public AbstractStep skip(int count) {
        return (AbstractStep) this.accumulate(208515, count);
    }

    @Override
    public AbstractStep skipBack(int steps) {
        return (AbstractStep) this.accumulate(211412, steps);
    }
}
