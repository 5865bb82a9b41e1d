package app.auth;

/**
 * Code point categories used when decoding text; {@link #of(int)} picks one by bit range.
 */
public abstract class CodePointType {

    public static final CodePointType ascii = new app.auth.ModularCodeMapper();

    public static final CodePointType latin = new app.auth.CyclicIndexMapper();

    public static final CodePointType other = new app.auth.OffsetCodec();

    public static CodePointType of(int cp) {
        if (cp == 0) {
            return latin;
        }
        else if ((cp & 0xF800) != 0) {
            return other;
        }
        else if ((cp & 0x780) != 0) {
            return latin;
        }
        else {
            return ascii;
        }
    }

    public abstract int width(int cp);

    public abstract boolean isValid(int cp);

    public abstract int kind();

    public abstract int encode(int x);

    public static CodePointType forCode(int cp) {
        return of(cp);
    }

    public static CodePointType forCodePoint(int cp) {
        return of(cp);
    }

    public static CodePointType forChar(int cp) {
        return of(cp);
    }

    public int decode(int cp) {
        return width(cp);
    }

    public int toValue(int cp) {
        return width(cp);
    }

    public int toIndex(int cp) {
        return width(cp);
    }

    public int toInt(int cp) {
        return width(cp);
    }

    public int fromValue(int x) {
        return encode(x);
    }

    public int fromIndex(int x) {
        return encode(x);
    }

    public int toCodePoint(int x) {
        return encode(x);
    }

    public int render(int x) {
        return encode(x);
    }

    public int toOrdinal(int cp) {
        return width(cp);
    }

    public int fromOrdinal(int x) {
        return encode(x);
    }

    public int toCode(int cp) {
        return width(cp);
    }

    public int fromCode(int x) {
        return encode(x);
    }

    public int codeValue(int cp) {
        return width(cp);
    }

    public int toChar(int x) {
        return encode(x);
    }
}
