/*
 * Builder that collects an optional title, a required string value and a required boolean flag,
 * then returns a GsonAdapterHolder as the ClientSettings result. The setters and buildResult all
 * call m with fixed codes. m branches on the remainder against the DispatchKey-derived divisor and
 * passes unknown remainders to the ConfigBuilder23 dispatch. Bit 0 of setFlags records that the
 * flag was set, because a boolean field alone cannot show that it was never assigned.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;

class AuthRequestBuilder4 extends ConfigBuilder23 {
    private boolean flag;
    private String title;
    private String value;
    /**
     * Bit 0 is set once the flag setter runs; building requires setFlags to equal exactly 1.
     */
    private byte setFlags;

    public AuthRequestBuilder4() {}

    // Dispatches on the selector derived from the call code.
    private Object m(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 1) {
            if (findSplit != 3) {
                if (findSplit != 4) {
                    if (findSplit != 5) {
                        return super.dispatch(findSplit, objArr);
                    }
                    // Remainder 5 stores the title without a null check, so the title may remain
                    // null.
                    this.title = (String) objArr[0];
                    return this;
                }
                // Remainder 4 sets the required value; a null value is reported through
                // Failures.nullPointer, after which null is returned instead of the builder.
                String str = (String) objArr[0];
                if (str != null) {
                    this.value = str;
                    return this;
                }
                Failures.nullPointer(NullMessageDecoder.decode("", (short) (MessageKey.value() ^ 0xffff80d3)));
                return null;
            }
            // Remainder 3 stores the flag and marks it as set; calling it again only overwrites
            // the value.
            this.flag = ((Boolean) objArr[0]).booleanValue();
            this.setFlags = (byte) (this.setFlags | 1);
            return this;
        } else if (this.setFlags != 1 || this.value == null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each missing part adds its own decoded label, so one message can name both.
            if (this.value == null) {
                // Decodes the embedded message into the builder.
                short s = (short) (LabelKey.value() ^ 0x5386);
                int[] codes = new int[3];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[count] = codec.encode(ByteMixer.mix(s, s, s, count, codec.width(codePoint)));
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, stringBuilder);
            }
            if ((this.setFlags & 1) == 0) {
                short s = (short) (TextKey.value() ^ 0x63cd);
                short s1 = (short) (TextKey.value() ^ 0x5fca);
                int[] codes = new int[14];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] mask = MaskTable.values;
                    codes[count] = codec.encode(decoded - (mask[count % mask.length] ^ count * s1 + s));
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, stringBuilder);
            }
            AppSupport.for_status(PrefixDecoder.decode("", (short) (TextKey.value() ^ 0x3ab6)), stringBuilder);
            return null;
        } else {
            // Both requirements are met, so the result carries the value, the flag and the
            // possibly null title.
            return new GsonAdapterHolder(this.value, this.flag, this.title);
        }
    }

    @Override
    public ClientSettings buildResult() {
        return (ClientSettings) m(115841, new Object[0]);
    }

    @Override
    public ConfigBuilder23 withTitle(String str) {
        return (ConfigBuilder23) m(5796, str);
    }

    @Override
    public ConfigBuilder23 withSubtitle(String str) {
        return (ConfigBuilder23) m(147701, str);
    }

    @Override
    public ConfigBuilder23 withFlag(boolean z) {
        return (ConfigBuilder23) m(208515, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return m(i, objArr);
    }
}
