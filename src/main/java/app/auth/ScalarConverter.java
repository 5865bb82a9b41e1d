/*
 * Converts a Bouncy Castle ASN.1 scalar to a Java int or boolean. toInt and toBoolean pass the
 * value to dispatch with a selector number and unbox the result, so a null from the default case
 * surfaces as NullPointerException. The integer case accepts ASN1Integer or ASN1Enumerated, and
 * the boolean case accepts ASN1Boolean. Any other type is logged with its class name and yields 0
 * or false instead of an error.
 */
package app.auth;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;

import unnamed.FlagMixerE;

class ScalarConverter
{
    // Selects the conversion from the remainder of the given number
    public static Object dispatch(final int n, final Object... array) {
        // Starts at 0, so the unsupported-type paths return 0, which the boolean case turns into
        // false.
        int value = 0;
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 3: {
                final ASN1Encodable scalar = (ASN1Encodable)array[0];
                BigInteger t;
                // BigInteger.intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) becomes
                // 5, and out-of-range values wrap instead of failing.
                if (scalar instanceof ASN1Integer) {
                    t = ((ASN1Integer)scalar).getValue();
                    value = t.intValue();
                }
                else if (!(scalar instanceof ASN1Enumerated)) {
                    final String name = scalar.getClass().getName();
                    final short n2 = (short)(EntropySource.nextInt2() ^ 0xFFFFFDA6);
                    final int[] array2 = new int[9];
                    int n3 = 0;
                    final CharCursor charCursor = new CharCursor("");
                    while (charCursor.hasNext()) {
                        final int nextChar = charCursor.nextChar();
                        final CodePointType of = CodePointType.of(nextChar);
                        array2[n3] = FlagMixerE.mix(n2, n2, n3, of.width(nextChar), of);
                        ++n3;
                    }
                    final String s = new String(array2, 0, n3);
                    // Logs the unexpected class name with fixed text, then falls through to return
                    // 0 instead of throwing.
                    LogHelper.log(LiteralDecoder.decode("", (short)(SeedGenerator.getIntValue() ^ 0x73A7)), name, s);
                }
                else {
                    t = ((ASN1Enumerated)scalar).getValue();
                    value = t.intValue();
                }
                return value;
            }
            case 2: {
                final ASN1Encodable scalar2 = (ASN1Encodable)array[0];
                if (scalar2 instanceof ASN1Boolean) {
                    // Only ASN1Boolean is accepted; an ASN1Integer holding 1 still counts as
                    // unsupported and gives false.
                    value = ((ASN1Boolean)scalar2).isTrue() ? 1 : 0;
                }
                else {
                    final String name = scalar2.getClass().getName();
                    final String s3 = PairDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x5112),
                            (short)(RandomGenerator.seedInt() ^ 0x1384));
                    final short n11 = (short)(SeedCounter.current() ^ 0xFFFFDD30);
                    final int[] array5 = new int[30];
                    int n13 = 0;
                    final CharCursor charCursor4 = new CharCursor("");
                    while (charCursor4.hasNext()) {
                        final int nextChar4 = charCursor4.nextChar();
                        final CodePointType of4 = CodePointType.of(nextChar4);
                        array5[n13] = of4.encode(of4.width(nextChar4) - (KeyTable.values[n13 % KeyTable.values.length] ^ n11 + n13));
                        ++n13;
                    }
                    LogHelper.log(new String(array5, 0, n13), name, s3);
                }
                // value is 1 or 0 here, so the result is true only for an ASN1Boolean that is
                // true.
                return value != 0;
            }
            default: {
                return null;
            }
        }
    }
    
    public static int toInt(final ASN1Encodable u) {
        return (int)ScalarConverter.dispatch(231683, u);
    }
    
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ScalarConverter() {
    }
    
    public static boolean toBoolean(final ASN1Encodable u) {
        return (boolean)ScalarConverter.dispatch(286706, u);
    }
}
