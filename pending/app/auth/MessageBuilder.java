/*
 * Collects a title, a Content, a url and an enabled flag, and turns them into an AuthPrompt that
 * is returned as KeyParams2. Every public setter and build passes an int selector and its
 * arguments to the private dispatch, whose switch picks a case by the selector's remainder.
 * dispatch2 gives callers holding only the base type the same routing. The setter cases return
 * this for chaining. A null title, content or url is handed to StringHelper.reportMissing instead
 * of being stored. Building succeeds only once title, content and url are non-null and the enabled
 * flag has been recorded, either by the copy constructor or by the enabled case.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.Content;

final class MessageBuilder extends RequestBuilder26 {
    private String title;
    private Content content;
    private String url;
    private boolean enabled;
    /**
     * Bit 1 records that enabled was set explicitly. The build case compares flags to exactly 1,
     * so any other bit would also block building.
     */
    private byte flags;

    /**
     * Leaves every field null and flags at 0, so building fails until all three values and the
     * enabled bit have been supplied.
     */
    public MessageBuilder() {
    }

    /**
     * Copies all four values from an existing KeyParams2 and marks enabled as set. A builder made
     * this way can build at once if the source's title, content and url are non-null.
     */
    public MessageBuilder(KeyParams2 keyParams) {
        this.title = keyParams.getTitle();
        this.content = keyParams.getContent();
        this.url = keyParams.getUrl();
        this.enabled = keyParams.isEnabled();
        this.flags = (byte)(this.flags | 1);
    }

    @Override
    public RequestBuilder26 withTitle(String string) {
        // The cast relies on the case this selector reaches returning the builder itself; a case
        // that returns null makes the chained call receive null.
        return (RequestBuilder26) this.dispatch(78195, new Object[]{string});
    }

    @Override
    public RequestBuilder26 withOptions(Content content) {
        return (RequestBuilder26) this.dispatch(254849, new Object[]{content});
    }

    @Override
    public RequestBuilder26 withTag(String string) {
        return (RequestBuilder26) this.dispatch(5, new Object[]{string});
    }

    @Override
    public RequestBuilder26 withEnabled(boolean bl) {
        return (RequestBuilder26) this.dispatch(136114, new Object[]{bl});
    }

    /**
     * Public route into the same switch, so code that only sees RequestBuilder26 can reach any
     * case by its selector.
     */
    @Override
    public Object dispatch2(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public KeyParams2 build() {
        // The result is cast from dispatch, so a failed build yields null unless StateChecks.fail
        // ends the call first.
        return (KeyParams2) this.dispatch(78196, new Object[0]);
    }

    // Routes each call by the remainder of its selector.
    private Object dispatch(int n, Object ... objectArray) {
        StringBuilder stringBuilder;
        // The divisor comes from MagicColors.finalizeOutput() at run time, so the case a selector
        // reaches depends on that value. A remainder with no matching case falls through to the
        // final return null.
        switch (n % (MagicColors.finalizeOutput() ^ 0x512bda34)) {
            case 1: {
                Content content = (Content)objectArray[0];
                // A non-null Content replaces any earlier one; a null one leaves the stored field
                // unchanged.
                if (content != null) {
                    this.content = content;
                    return this;
                }
                // Fills a code-point array from the iterator, lowering each value by the key XOR
                // its index, and passes the filled prefix to reportMissing as the message.
                short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFCC26);
                int[] codes = new int[12];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (key ^ length));
                    length++;
                }
                StringHelper.reportMissing(0, length, codes);
                return null;
            }
            case 2: {
                // Unboxing the argument throws NullPointerException if it is null. Setting bit 1
                // here is what later satisfies the build check.
                this.enabled = (Boolean)objectArray[0];
                this.flags = (byte)(this.flags | 1);
                return this;
            }
            case 3: {
                String string = (String)objectArray[0];
                if (string != null) {
                    this.title = string;
                    return this;
                }
                short key = (short)(RandomSource.nextInt() ^ 0xFFFFCFBA);
                int[] codes = new int[10];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = CharDecoder.decode(key, key, length, codec.toValue(ch), codec);
                    length++;
                }
                StringHelper.reportMissing(0, length, codes);
                return null;
            }
            case 4: {
                // All four conditions must hold together; the trailing null is passed as
                // AuthPrompt's fifth argument.
                if (this.flags == 1 && this.title != null && this.content != null && this.url != null) {
                    return new AuthPrompt(this.title, this.content, this.url, this.enabled, null);
                }
                // Otherwise one text fragment per missing piece is appended, in the order title,
                // content, url, enabled bit. The combined text then goes to StateChecks.fail, and
                // null is returned if that call comes back.
                stringBuilder = new StringBuilder();
                if (this.title == null) {
                    short key = (short)(KeyStream.getIntValue() ^ 0xFFFFB79F);
                    short step = (short)(KeyStream.getIntValue() ^ 0xFFFFC5A7);
                    int[] codes = new int[6];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = DescribedApi.decode(key, length, codec.toValue(ch), step, codec);
                        length++;
                    }
                    Appender.append(codes, 0, length, stringBuilder);
                }
                if (this.content == null) {
                    stringBuilder.append(SystemUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x375D)));
                }
                if (this.url == null) {
                    short key = (short)(MersenneTwister.nextInt() ^ 0xFFFF9865);
                    short step = (short)(MersenneTwister.nextInt() ^ 0xFFFFD850);
                    int[] codes = new int[6];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is raised by (index * step) XOR key; for example, at
                        // index 2 the offset is (2 * step) ^ key.
                        codes[length] = codec.fromValue((length * step ^ key) + codec.toValue(ch));
                        length++;
                    }
                    Appender.append(codes, 0, length, stringBuilder);
                }
                if ((this.flags & 1) == 0) {
                    short key = (short)(KeyStream.getIntValue() ^ 0xFFFFE190);
                    int[] codes = new int[19];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = CharDecoderE.decode(key, length, codec.toValue(ch), codec);
                        length++;
                    }
                    Appender.append(codes, 0, length, stringBuilder);
                }
                // Runs even when no fragment was appended, for example when all values are present
                // but flags holds a bit other than 1.
                StateChecks.fail(ShiftHelper.shiftChars("", (short)((int)KeyStream.getIntValue() ^ 0xFFFFF23F), (short)((int)KeyStream.getIntValue() ^ 0xFFFFBE2A)), stringBuilder);
                return null;
            }
            case 5: {
                String string = (String)objectArray[0];
                if (string != null) {
                    this.url = string;
                    return this;
                }
                short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFCAA4);
                int[] codes = new int[10];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] table = KeyTable.keys;
                    // The offset combines the shared KeyTable.keys entry, taken cyclically by
                    // index modulo table length, with key + index.
                    codes[length] = codec.fromValue(value - (table[length % table.length] ^ key + length));
                    length++;
                }
                StringHelper.reportMissing(0, length, codes);
                return null;
            }
        }
        return null;
    }
}
