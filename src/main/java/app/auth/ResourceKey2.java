/*
 * Immutable TLV entry made of a slot tag, a Category owner and a Key2 kind, exposed through the
 * TlvEntry getters. equals and hashCode use the same three values. toString writes the values
 * between texts rebuilt from encoded code points and literals.
 */
package app.auth;

import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.Appender;

final class ResourceKey2 extends TlvEntry {

    private final int  slot;
    private final Category owner;
    private final Key2 kind;

    // ---------- constructor ----------
    private ResourceKey2(int slot, Category owner, Key2 kind) {
        this.slot = slot;
        this.owner = owner;
        this.kind = kind;
    }

    public ResourceKey2(int slot, Category owner, Key2 kind, ResourceKeyAccess access) {
        this(slot, owner, kind);
    }

    @Override public int    getTag()      {  return slot;  }
    @Override public Category    getEncoding() {  return owner; }
    @Override public Key2 getType()     {  return kind;     }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The comparison goes through the TlvEntry getters, so an entry of another TlvEntry
        // subclass with equal tag, encoding and type counts as equal. owner and kind are
        // dereferenced, so a null in either makes equals throw.
        if (!(o instanceof TlvEntry)) return false;
        TlvEntry e = (TlvEntry) o;
        return slot == e.getTag() && owner.equals(e.getEncoding()) && kind.equals(e.getType());
    }
    @Override public int hashCode() {
        // Each step XORs one component into the running value and multiplies by 1000003. Int
        // overflow wraps as Java int multiplication does: for slot 0 the first step is 1000003 *
        // 1000003, which wraps.
        int h = (slot ^ 1000003) * 1000003;
        h = (h ^ owner.hashCode()) * 1000003;
        h = h ^ kind.hashCode();
        return h;
    }
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoderA.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffbb7d)));
        builder.append(slot);
        builder.append(ClassNameDecoderB.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x26e1), (short) (KeyProviderE.nextInt3() ^ 0x1dc4)));
        builder.append(owner);
        // the separator before the kind is rebuilt from encoded code points
        short key = (short) (KeyProviderE.nextInt3() ^ 0x15b8);
        // The separator text fits at most 21 code points, each mixed by CharDecoderE.mix from key,
        // position and width.
        int[] chars = new int[21];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[n] = CharDecoderE.mix(key, n, codec.width(c), codec);
            n++;
        }
        Appender.appendCodePoints(chars, 0, n, builder);
        // StringBuilder.append returns the same builder, so withKind and builder are one object.
        StringBuilder withKind = builder.append(kind);
        // the closing text is rebuilt the same way
        short base = (short) (SeedGenerator.getIntValue() ^ 0xa27);
        short step = (short) (SeedGenerator.getIntValue() ^ 0x1f24);
        int[] tail = new int[1];
        CodePointCursor tailCursor = new CodePointCursor("");
        int m = 0;
        while (tailCursor.hasNext()) {
            int c = tailCursor.next();
            CharCodec codec = CharCodec.of(c);
            // m * step ^ base parses as (m * step) ^ base; the result is subtracted from each
            // width. At most one code point fits in tail.
            tail[m] = codec.encode(codec.width(c) - (m * step ^ base));
            m++;
        }
        // The tail code points go after the kind, and the result of appendAndBuild is the returned
        // string.
        return KeyErrors.appendAndBuild(tail, 0, m, withKind);
    }
}
