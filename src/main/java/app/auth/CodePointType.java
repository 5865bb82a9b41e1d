/*
 * Chooses one of three shared code point handlers by bit range; callers then use that handler's
 * width and encode steps.
 */
package app.auth;

/**
 * Code point categories used when decoding text; {@link #of(int)} picks one by bit range.
 */
public abstract class CodePointType {

    public static final CodePointType ascii = new app.auth.ModularCodeMapper();

    public static final CodePointType latin = new app.auth.CyclicIndexMapper();

    public static final CodePointType other = new app.auth.OffsetCodec();

    /**
     * Only the low 16 bits are tested: 0x41 gives ascii, 0 and 0xE9 give latin, and 0x20AC gives
     * other.
     */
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
}
