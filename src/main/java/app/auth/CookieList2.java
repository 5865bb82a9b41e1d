package app.auth;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.CookieEntry;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class CookieList2 extends CookieJarAdapter {
    private final List<CookieEntry> cookies2;

    public CookieList2(List<CookieEntry> cookies) {
        if (cookies != null) {
            this.cookies2 = cookies;
        } else {
            // decode the encoded message characters and raise the null failure
            short key = (short) (EntropySource.nextInt2() ^ 0xffffab4e);
            int[] chars = new int[12];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.width(code);
                short[] table = KeyTable.values;
                chars[index] = codec.encode(value - (table[index % table.length] ^ key + index));
                index++;
            }
            StringHelper.throwNullPointer(0, index, chars);
            throw null;
        }
    }

    private Object dispatchCore(int action, Object... args) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                Object o = args[0];
                boolean eq = true;
                if (o != this) {
                    if (o instanceof CookieJarAdapter) {
                        CookieJarAdapter cj2 = (CookieJarAdapter) o;
                        if (this.cookies2.equals(cj2.cookies())) {
                        } else {
                            eq = false;
                        }
                    } else {
                        eq = false;
                    }
                }
                return eq;
            case 1352:
                int hash = 1;
                hash *= 1000003;
                hash ^= this.cookies2.hashCode();
                return hash;
            case 2562:
                StringBuilder builder = new StringBuilder()
                        .append(PatternPatcher.decode("", (short) (OffsetSeed.value() ^ 0xffffd67e)))
                        .append(this.cookies2);
                short key = (short) (KeySeed.value() ^ 0x50e3);
                int[] chars = new int[1];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[index] = codec.encode(ByteMixer.mixChar(key, key, key, index, codec.width(code)));
                    index++;
                }
                return KeyErrors.appendToString(chars, 0, index, builder);
        }
        return null;
    }

    @Override
    public List<CookieEntry> cookies() {
        return this.cookies2;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchCore(229420, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchCore(154840);
    }

    @Override
    public String toString() {
        return (String) dispatchCore(199490);
    }

    public Object dispatchEntry(int action, Object... args) {
        return dispatchCore(action, args);
    }
}
