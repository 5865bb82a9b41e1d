/*
 * An immutable holder for a list of cookie entries whose equality, hash and text form all go
 * through a code-switched dispatcher. The constructor keeps the given list reference as is, and
 * rejects null. Equality compares lists with any CookieList through its cookies(), so two
 * different subclasses holding equal lists compare equal.
 */
package app.auth;

import java.util.List;

import unnamed.StringHelper;
import unnamed.CookieEntry;

final class CookieList3 extends CookieList {
    private final List<CookieEntry> cookieList;

    public CookieList3(List<CookieEntry> cookies) {
        // A non-null list is stored without copying, so later changes made by the caller show
        // through cookies().
        if (cookies != null) {
            this.cookieList = cookies;
            return;
        }
        short base = (short) (RandomGenerator.seedInt() ^ 0x48dd);
        short step = (short) (RandomGenerator.seedInt() ^ 0x2cdd);
        int[] chars = new int[12];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int width = type.width(cp);
            short[] keys = KeyTable.KEYS;
            chars[pos] = type.encode(width - (keys[pos % keys.length] ^ pos * step + base));
            pos++;
        }
        // Rejects a null list.
        StringHelper.fail(0, pos, chars);
        throw null;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (DispatchKey.get() ^ 0x512bda34)) {
            case 636:
                Object obj = args[0];
                boolean result;
                if (obj == this) {
                    // Identity is checked first as a shortcut. Only then is the other object
                    // matched as a CookieList.
                    result = true;
                } else if (obj instanceof CookieList cl2) {

                    // The comparison goes through the other object's cookies(), so any CookieList
                    // subclass with an equal list counts as equal.
                    result = (this.cookieList.equals(cl2.cookies()));
                } else {
                    result = false;
                }
                return result;
            case 1352:
                // The list's own hash is XORed with a fixed constant, so equal lists still give
                // equal hashes, which keeps the equals and hashCode contract.
                return (this.cookieList.hashCode()) ^ 0xf4243;
            case 2562:
                // The list's own string form is placed between two decoded text pieces.
                return StringDecoder.decode("", (short) (ShiftSource.get() ^ 0x48a)) + this.cookieList
                        + MessageDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x7c34));
        }
        return null;
    }

    @Override
    public List<CookieEntry> cookies() {
        return this.cookieList;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) this.dispatchInternal(52764, object);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchInternal(279368);
    }

    @Override
    public String toString() {
        return (String) this.dispatchInternal(127090);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }
}
