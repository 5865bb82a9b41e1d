/*
 * Collects a label, a prefix and an enabled value through chained setters and turns them into a
 * CharSequenceValue on build. Every public method passes a constant and its arguments to
 * dispatch60, which picks a branch from the remainder of that constant against a divisor computed
 * at run time. The flags byte records whether the enabled value was ever set. Build succeeds only
 * when that bit is on and a label is present; otherwise it assembles an error text and hands it to
 * StateChecks.fail.
 */
package app.auth;

import unnamed.Appender;

final class ConfigBuilder11 extends ChainedStringBuilder {
    private String prefix;
    private boolean enabled;
    private String label;
    /**
     * Bit 1 is set by the enabled setter; build compares the whole byte to 1, so no other bit may
     * be set for a successful build.
     */
    private byte flags;
    public ConfigBuilder11() {
    }
    // Routes an operation code to the member it stands for; unknown codes go to the parent.
    private Object dispatch60(int op, Object... a) {
        // The branch is the remainder of op against a value derived from EntropySource at run
        // time, so a public method's constant reaches its case only through that divisor.
        int key = op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34));
        switch (key) {
            case 4:
                // A null label is refused: Validator.validate receives a text from
                // ReflectionRunner.decode, and if that returns, null comes back instead of the
                // builder.
                if ((a[0]) != null) {
                    this.label = (String) a[0];
                    return this;
                } else {
                    Validator.validate(ReflectionRunner.decode((new String("")), (short) (EntropySource.nextInt2() ^ 0xFFFFFA72)));
                    return null;
                }
            case 5:
                this.prefix = (String) a[0];
                return this;
            case 3:
                // Unboxing a null argument throws NullPointerException here, before the flag bit
                // is set.
                this.enabled = (Boolean) a[0];
                this.flags |= (byte) 1;
                return this;
            case 1:
                // Build needs both the enabled bit and a non-null label; the prefix may still be
                // null.
                if (this.flags == ((byte) 1) && this.label != null) {
                    return new CharSequenceValue(this.label, this.enabled, this.prefix, null);
                } else {
                    StringBuilder builder = new StringBuilder();
                    // The error text grows piece by piece: one part for a missing label, one for
                    // an unset enabled value, and then both go to StateChecks.fail.
                    if (this.label == null) {
                        short k1 = (short) (SeedSource.nextInt3() ^ 0x1E56);
                        short k2 = (short) (SeedSource.nextInt3() ^ 0x16E6);
                        int[] buf = new int[3];
                        int idx = 0;
                        String src = (new String(""));
                        CharCursor cur = new CharCursor(src);
                        while (cur.hasNext()) {
                            int cp = cur.nextChar();
                            CodePointType cpt = CodePointType.of(cp);
                            int shift = cpt.width(cp);
                            buf[idx++] = cpt.encode(shift - (k1 ^ (k2 * (idx - 1))));
                        }
                        Appender.a(buf, 0, idx, builder);
                    }
                    if ((this.flags & (byte) 1) == ((byte) 0)) {
                        builder.append(ReflectiveInvoker15.decodeText((new String("")), (short) (RandomGenerator.seedInt() ^ 0x3668)));
                    }
                    StateChecks.fail(ProbeUtil.decodeString((new String("")), (short) (MersenneTwister.nextInt() ^ 0xFFFFB9CF)), builder);
                    return null;
                }
            default:
                // Unhandled cases go to the parent with the reduced key, not the original op.
                return super.invoke(key, a);
        }
    }
    @Override
    public ChainedStringBuilder setFlag(boolean _registrationEnabled) {
        return (ChainedStringBuilder)this.dispatch60(81091, _registrationEnabled);
    }
    @Override
    public ChainedStringBuilder setText(String _prompt) {
        return (ChainedStringBuilder)this.dispatch60(194036, _prompt);
    }
    @Override
    public Object invoke(int op, Object... a) {
        return this.dispatch60(op, a);
    }
    @Override
    public DataRecord build() {
        return (DataRecord)this.dispatch60(133217);
    }
    @Override
    public ChainedStringBuilder setLabel(String _rpName) {
        return (ChainedStringBuilder)this.dispatch60(43445, _rpName);
    }
}
