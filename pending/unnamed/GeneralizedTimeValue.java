/*
 * Holds a time as ASCII bytes and, before encoding, rewrites a value ending in Z into full form:
 * missing minutes or seconds become zeros and trailing fraction zeros are cut. encode and
 * encodedLength both call normalizeContent, so written bytes and reported length agree.
 */
package unnamed;

import java.util.Date;

public final class GeneralizedTimeValue extends GeneralizedTimeBase {
    // Byte values: 90 = 'Z', 48 = '0', 46 = '.'
    public final byte[] normalizeContent() {
        byte[] content = this.contents;
        int length = content.length;
        if (content[length - 1] == 90) {
            if (!hasMinutes()) {
                // No minutes: the Z is overwritten by 0000Z, so HHZ becomes HH0000Z and the array
                // grows by four.
                byte[] padded = new byte[length + 4];
                System.arraycopy(content, 0, padded, 0, length - 1);
                byte[] suffix = StringBytes.toByteArray("0000Z");
                System.arraycopy(suffix, 0, padded, length - 1, suffix.length);
                return padded;
            }
            if (!hasSeconds()) {
                // Minutes but no seconds: HHMMZ becomes HHMM00Z, two bytes longer.
                byte[] padded = new byte[length + 2];
                System.arraycopy(content, 0, padded, 0, length - 1);
                byte[] suffix = StringBytes.toByteArray("00Z");
                System.arraycopy(suffix, 0, padded, length - 1, suffix.length);
                return padded;
            }
            if (hasFractionalSeconds()) {
                // Walks back from the byte before Z over '0' digits; SS.500Z trims to SS.5Z.
                int i = length - 2;
                while (i > 0 && content[i] == 48) {
                    i--;
                }
                if (content[i] == 46) {
                    // Only the dot is left, as in SS.000Z, so the dot is dropped too and the
                    // result is SSZ.
                    byte[] trimmed = new byte[i + 1];
                    System.arraycopy(content, 0, trimmed, 0, i);
                    trimmed[i] = 90;
                    return trimmed;
                }
                byte[] trimmed = new byte[i + 2];
                int end = i + 1;
                System.arraycopy(content, 0, trimmed, 0, end);
                trimmed[end] = 90;
                return trimmed;
            }
        }
        // Values not ending in Z, or already in full form, come back as the stored array itself,
        // not a copy.
        return content;
    }

    @Override
    public final void encode(Asn1Output output, boolean withTag) {
        output.writeEncoded(normalizeContent(), 24, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Output.lengthOfEncoding(normalizeContent().length, withTag);
    }

    @Override
    public final Asn1Primitive toDlForm() {
        return this;
    }

    @Override
    public final Asn1Primitive toDerForm() {
        return this;
    }

    public GeneralizedTimeValue(Date date) {
        super(date);
    }

    public GeneralizedTimeValue(String str) {
        super(str);
    }

    public GeneralizedTimeValue(byte[] bytes) {
        super(bytes);
    }
}
