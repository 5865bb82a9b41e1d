/*
 * Implements BiometricTlvRequest as an immutable value of six parts, handing each field out
 * through one accessor override. equals accepts any BiometricTlvRequest and compares it through
 * those accessors in a fixed order. hashCode folds the six hash codes with the same multiplier.
 * toString alternates decoded text fragments with the six parts, in field order, and returns the
 * built text.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CodePointAppender;
import unnamed.CodePointFinisher;
import unnamed.KeyEncoding;

final class ResultRecord extends BiometricTlvRequest {
    /**
     * Returned by getAmount and compared against another request's getAmount in equals.
     */
    private final KeyEncoding nameElement;
    /**
     * Returned by getCurrency.
     */
    private final KeyEncoding valueElement;
    /**
     * Returned by getTerminalId.
     */
    private final KeyEncoding typeElement;
    /**
     * Returned by getDeviceInfo.
     */
    private final TlvEntry scope;
    /**
     * Returned by getLocation.
     */
    private final LongPairTlv meta;
    /**
     * Returned by getMerchantName.
     */
    private final KeyEncoding extra;

    /**
     * The EmptyHolder6 argument is ignored; only the six parts reach the private constructor,
     * which stores them without null checks.
     */
    public ResultRecord(KeyEncoding keyEncoding, KeyEncoding keyEncoding2, KeyEncoding keyEncoding3, TlvEntry tlvEntry, LongPairTlv longPairTlv, KeyEncoding keyEncoding4, EmptyHolder6 emptyHolder6) {
        this(keyEncoding, keyEncoding2, keyEncoding3, tlvEntry, longPairTlv, keyEncoding4);
    }

    private ResultRecord(KeyEncoding keyEncoding, KeyEncoding keyEncoding2, KeyEncoding keyEncoding3, TlvEntry tlvEntry, LongPairTlv longPairTlv, KeyEncoding keyEncoding4) {
        this.nameElement = keyEncoding;
        this.valueElement = keyEncoding2;
        this.typeElement = keyEncoding3;
        this.scope = tlvEntry;
        this.meta = longPairTlv;
        this.extra = keyEncoding4;
    }

    @Override // app.auth.BiometricTlvRequest
    public KeyEncoding getAmount() {
        return this.nameElement;
    }

    @Override // app.auth.BiometricTlvRequest
    public KeyEncoding getCurrency() {
        return this.valueElement;
    }

    @Override // app.auth.BiometricTlvRequest
    public KeyEncoding getTerminalId() {
        return this.typeElement;
    }

    @Override // app.auth.BiometricTlvRequest
    public TlvEntry getDeviceInfo() {
        return this.scope;
    }

    @Override // app.auth.BiometricTlvRequest
    public LongPairTlv getLocation() {
        return this.meta;
    }

    @Override // app.auth.BiometricTlvRequest
    public KeyEncoding getMerchantName() {
        return this.extra;
    }

    @Override
    public String toString() {
        // the text parts are stored encoded and decoded on each call
        StringBuilder builder = new StringBuilder();
        builder.append(PairedStringDecoder.decode("",
                (short) (OffsetSource.get() ^ 0x1019), (short) (OffsetSource.get() ^ 0x7499)));
        builder.append(this.nameElement);
        // Both keys come from the same source with different masks. decodePaired receives them
        // together with the index and the code point width, so each output code point depends on
        // its position.
        short key = (short) (ModulusSource.get() ^ 0xffffb255);
        short secondKey = (short) (ModulusSource.get() ^ 0xffffa583);
        int[] codePoints = new int[9];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = CharDecoder.decodePaired(key, count, codec.width(codePoint), secondKey, codec);
            count++;
        }
        // The appender writes the decoded code points into the shared builder instead of returning
        // a separate string, so the order of these calls sets the order of the text.
        CodePointAppender.append(codePoints, 0, count, builder);
        builder.append(this.valueElement);
        builder.append(MixedStringDecoder.decode("", (short) (OffsetSource.get() ^ 0x24f6),
                (short) (OffsetSource.get() ^ 0x1ab9)));
        builder.append(this.typeElement);
        short thirdKey = (short) (ModulusSource.get() ^ 0xffffbd98);
        int[] secondCodePoints = new int[16];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is the width minus (thirdKey ^ index), so position 0
            // subtracts thirdKey itself, and later positions subtract thirdKey with the index bits
            // flipped.
            secondCodePoints[secondCount] = codec.encode(codec.width(codePoint) - (thirdKey ^ secondCount));
            secondCount++;
        }
        CodePointAppender.append(secondCodePoints, 0, secondCount, builder);
        builder.append(this.scope);
        short fourthKey = (short) (ShiftSource.get() ^ 0x4269);
        int[] thirdCodePoints = new int[11];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // fourthKey is passed twice, once for each key slot that decodeRepeated takes.
            thirdCodePoints[thirdCount] = CharDecoder.decodeRepeated(fourthKey, fourthKey, thirdCount, codec.width(codePoint), codec);
            thirdCount++;
        }
        CodePointAppender.append(thirdCodePoints, 0, thirdCount, builder);
        // append returns the same builder, so tail and builder are one object, and the finisher
        // below completes the whole text.
        StringBuilder tail = builder.append(this.meta)
                .append(KeyedStringDecoder.decode("", (short) (SaltSource.get() ^ 0xffffd490),
                (short) (SaltSource.get() ^ 0xffffe9e5))).append(this.extra);
        short fifthKey = (short) (OffsetSource.get() ^ 0x1335);
        int[] fourthCodePoints = new int[1];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthCount = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The last fragment adds (fifthKey ^ index) to each width, and then finish turns the
            // collected code points plus the builder into the returned string.
            fourthCodePoints[fourthCount] = codec.encode((fifthKey ^ fourthCount) + codec.width(codePoint));
            fourthCount++;
        }
        return CodePointFinisher.finish(fourthCodePoints, 0, fourthCount, tail);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Checking against the BiometricTlvRequest interface rather than this class lets requests
        // of other implementing classes compare equal when all six accessors match; comparison
        // stops at the first mismatch.
        if (obj instanceof BiometricTlvRequest) {
            BiometricTlvRequest biometricTlvRequest = (BiometricTlvRequest) obj;
            return this.nameElement.equals(biometricTlvRequest.getAmount()) && this.valueElement.equals(biometricTlvRequest.getCurrency()) && this.typeElement.equals(biometricTlvRequest.getTerminalId()) && this.scope.equals(biometricTlvRequest.getDeviceInfo()) && this.meta.equals(biometricTlvRequest.getLocation()) && this.extra.equals(biometricTlvRequest.getMerchantName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The running value is h = ((h ^ next) * 1000003), starting from nameElement ^ 1000003.
        // Each step overflows freely in int arithmetic, and the sixth hash code is XORed in last,
        // without a final multiply. All six parts must be non-null here.
        int hashCode = (((((((((this.nameElement.hashCode() ^ 1000003) * 1000003) ^ this.valueElement.hashCode()) * 1000003) ^ this.typeElement.hashCode()) * 1000003) ^ this.scope.hashCode()) * 1000003) ^ this.meta.hashCode()) * 1000003;
        return this.extra.hashCode() ^ hashCode;
    }
}
