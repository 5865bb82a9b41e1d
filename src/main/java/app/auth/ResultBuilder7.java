/*
 * Builder that collects three KeyEncoding parts and returns a Triple as the PacketEncoder once all
 * three are set. Each setter stores a non-null part and returns this for chaining, but on null it
 * reports the argument and returns null instead of the builder. build checks all three fields;
 * when any is missing, it appends a decoded name for each absent part, passes the text to
 * BuildErrors.report and returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class ResultBuilder7 extends ConfigBuilder12 {
    /**
     * Each part stays null until its setter receives a non-null value, and a later call with null
     * leaves the earlier value in place.
     */
    private KeyEncoding partOne;
    private KeyEncoding partTwo;
    private KeyEncoding partThree;

    public ResultBuilder7() {}

    @Override
    public final ConfigBuilder12 setPartOne(KeyEncoding keyEncoding) {
        // Null is reported through StringHelper.reportNull with a decoded text of up to 7 code
        // points, and the field is not changed.
        if (keyEncoding == null) {
            // Decode the stored text for the null-argument report
            short s = (short) (RandomGenerator.seedInt() ^ 0x37a7);
            short s1 = (short) (RandomGenerator.seedInt() ^ 0x1910);
            int[] codePoints = new int[7];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[count] = mapper.encode((count * s1 ^ s) + mapper.width(codePoint));
                count++;
            }
            StringHelper.reportNull(0, count, codePoints);
            return null;
        } else {
            this.partOne = keyEncoding;
            return this;
        }
    }

    @Override
    public final ConfigBuilder12 setPartTwo(KeyEncoding keyEncoding) {
        if (keyEncoding == null) {
            // Null for the second part is reported through Validator.validate rather than
            // StringHelper, but the setter still returns null and leaves partTwo unchanged.
            Validator.validate(ReflectionUtils.decodeLiteral("", (short) (ShiftSource.nextShift() ^ 0xffff8cbe)));
            return null;
        } else {
            this.partTwo = keyEncoding;
            return this;
        }
    }

    @Override
    public final ConfigBuilder12 setPartThree(KeyEncoding keyEncoding) {
        // Same null handling as setPartOne, using a 13-slot buffer and keys taken from
        // OffsetSource.
        if (keyEncoding == null) {
            // Decode the stored text for the null-argument report
            short s = (short) (OffsetSource.nextOffset() ^ 0x11a8);
            short s1 = (short) (OffsetSource.nextOffset() ^ 0x626d);
            int[] codePoints = new int[13];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[count] = mapper.encode(mapper.width(codePoint) - (count * s1 ^ s));
                count++;
            }
            StringHelper.reportNull(0, count, codePoints);
            return null;
        } else {
            this.partThree = keyEncoding;
            return this;
        }
    }

    @Override
    public final PacketEncoder build() {
        // All three parts must be present; setters may be called in any order and repeated, and
        // the last non-null value wins.
        if (this.partOne != null && this.partTwo != null && this.partThree != null) {
            return new Triple(this.partOne, this.partTwo, this.partThree, null);
        } else {
            // The report lists every missing part; for example, with only partTwo set, the names
            // for partOne and then partThree are appended before the report.
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            if (this.partOne == null) {
                // Decode the stored name of the missing part
                short s = (short) (RandomSource.nextInt() ^ 0x5494);
                int[] codePoints = new int[3];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = mapper.encode(mapper.width(codePoint) - (s ^ count));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            if (this.partTwo == null) {
                sb.append(AbstractState3.decodeString("", (short) (RandomSource.nextInt() ^ 0x7b48)));
            }
            if (this.partThree == null) {
                sb.append(AttrAppender2.decodeName("", (short) (RandomSource.nextInt() ^ 0x1355), (short) (RandomSource.nextInt() ^ 0x48d8)));
            }
            BuildErrors.report(KeyPart2.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffff8f2a)), sb);
            return null;
        }
    }
}
