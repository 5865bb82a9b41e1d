/*
 * Collects two names, a channel, a timestamp, a label and a description, then builds an
 * AutoDispatchRecord. Every public method forwards a routing key to dispatchConfig, which reduces
 * the key and switches on the remainder. Setters store one argument and return this. The build
 * case checks the required fields and reports any that are missing. Remainders with no case go to
 * the superclass's dispatch32, and this class's dispatch32 feeds keys back into dispatchConfig, so
 * both routes use one switch.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;

class ConfigBuilderImpl extends RecordBuilder3 {
    public ConfigBuilderImpl() {}
    private String primaryName;
    /**
     * Required for build; the setter rejects null.
     */
    private DispatchTarget2 channel;
    /**
     * Optional; its setter accepts null and build does not check it.
     */
    private String description;
    private String secondaryName;
    /**
     * Only counts as set through bit 0 of flags, because zero is a valid timestamp.
     */
    private long timestamp;
    private String label;
    // bit 0: timestamp set
    private byte flags;

    @Override
    public RecordBuilder3 withSource(String centralSource) { return (RecordBuilder3) dispatchConfig(60820, centralSource); }

    @Override
    public RecordBuilder3 withTitle(String title) { return (RecordBuilder3) dispatchConfig(11587, title); }

    @Override
    public RecordBuilder3 withDetail(String message) { return (RecordBuilder3) dispatchConfig(31864, message); }

    @Override
    public NamedTarget build() { return (NamedTarget) dispatchConfig(11585); }

    @Override
    public RecordBuilder3 withTimestamp(long timestamp) { return (RecordBuilder3) dispatchConfig(237474, timestamp); }

    @Override
    public RecordBuilder3 withOwner(String notificationId) { return (RecordBuilder3) dispatchConfig(275127, notificationId); }

    @Override
    public RecordBuilder3 withType(DispatchTarget2 channel) { return (RecordBuilder3) dispatchConfig(217206, channel); }

    /**
     * The setter cases cast _p[0] to the field's type, so a wrong argument type throws
     * ClassCastException.
     */
    private Object dispatchConfig(int _rk, Object... _p) {
        // The modulus comes from DispatchKey at runtime, so every caller's key must leave the
        // remainder that matches its case.
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            case 2:
                this.timestamp = (Long) _p[0];
                // Example: flags starts at 0 and becomes 0 | 1 = 1, which is the value the build
                // check needs.
                flags |= 1;
                return this;
            case 1: {
                // No code here sets any flag bit except bit 0, so flags == 1 means the timestamp
                // was set. Label and description are not required.
                if (flags == 1 && primaryName != null && secondaryName != null && channel != null) {
                    // The arguments are passed as primary, secondary, timestamp, channel, label,
                    // description, which is not the field order; keep it matched to the
                    // AutoDispatchRecord constructor.
                    return new AutoDispatchRecord(this.primaryName, this.secondaryName, this.timestamp, this.channel, this.label, this.description);
                }
                // Collects one entry for each missing required value so a single failure can name
                // all of them.
                final StringBuilder __csh = new StringBuilder();
                if (primaryName == null) {
                    __csh.append(SystemUtil.decodeString("", (short) (DispatchKey.value() ^ 0xffffaa52)));
                }
                if (secondaryName == null) {
                    final short __ss = (short) (NonceSource.value() ^ 0x3013), __xs = (short) (NonceSource.value() ^ 0x4eb0);
                    final int[] __cc = new int[10]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                    // Builds code points from the cursor's characters, keyed by position, and
                    // appends them to the report; the array length limits how many characters the
                    // cursor may yield.
                    while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = __ct.encode((__i * __xs ^ __ss) + __ct.width(__ch)); __i++;}
                    Appender.appendCodePoints(__cc, 0, __i, __csh);
                }
                // Example: if withTimestamp was never called, flags is 0 and 0 & 1 == 0, so the
                // timestamp entry is added.
                if ((flags & 1) == 0x00) {
                    final short __sk = (short) (NonceSource.value() ^ 0x2b87);
                    final int[] __cc = new int[26]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                    while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = CharDecoderE.decode(__sk, __i, __ct.width(__ch), __ct); __i++;}
                    Appender.appendCodePoints(__cc, 0, __i, __csh);
                }
                if (channel == null) {
                    final short __ts = (short) (DispatchKey.value() ^ 0xffffaa0b), __yc = (short) (DispatchKey.value() ^ 0xffffbf3b);
                    final int[] __cc = new int[10]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                    while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = __ct.encode(__ct.width(__ch) - (__i * __yc ^ __ts)); __i++;}
                    Appender.appendCodePoints(__cc, 0, __i, __csh);
                }
                // The report goes to StateChecks.fail; if fail returns instead of throwing, build
                // yields null.
                StateChecks.fail(ChannelDecoder.decodeText("", (short) (DispatchKey.value() ^ 0xfffff09e)), __csh);
                return null;
            }
            case 6: {
                final DispatchTarget2 __chan = (DispatchTarget2) _p[0];
                if (__chan != null) {
                    this.channel = __chan;
                    return this;
                }
                // A null channel is reported through AssertionHelper.validate and leaves the field
                // unchanged; null is returned if validate returns.
                AssertionHelper.validate(ProbeUtil.decodeString("", (short) (MaskSource.value() ^ 0xffff8ce6)));
                return null;
            }
            case 4:
                this.description = (String) _p[0];
                return this;
            case 3:
                this.label = (String) _p[0];
                return this;
            case 7: {
                final String __sec = (String) _p[0];
                if (__sec != null) {
                    this.secondaryName = __sec;
                    return this;
                }
                AssertionHelper.validate(ReflectionRunner.decode("", (short) (SeedGenerator.seedInt() ^ 0x1475)));
                return null;
            }
            case 8: {
                final String __pri = (String) _p[0];
                if (__pri != null) {
                    this.primaryName = __pri;
                    return this;
                }
                AssertionHelper.validate(SystemUtil2.decodeWithKeys("", (short) (MaskSource.value() ^ 0xffffd29a), (short) (MaskSource.value() ^ 0xffffbf01)));
                return null;
            }
            // The already reduced remainder is passed up, not the original key.
            default:     return super.dispatch32(_k, _p);
        }
    }

    @Override
    public Object dispatch32(int _rk, Object... _p) {
        return dispatchConfig(_rk, _p);
    }
}
