/*
 * Immutable ConfigSpec value holding six flags, a Key2, a Category and a device id string. Each
 * accessor returns one field, matched by constructor position rather than by name: isOffline
 * returns enabled, isStrict locked, isVerbose sessionActive, isCacheEnabled syncEnabled,
 * isEnableLogging offlineAllowed and isRetry verified. equals and hashCode cover all nine fields
 * in the same order, and toString writes them in that order between label fragments.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;

final class ModifyDeviceParams extends ConfigSpec {

    private final boolean enabled;
    private final boolean locked;
    private final boolean sessionActive;
    private final boolean syncEnabled;
    private final boolean offlineAllowed;
    private final boolean verified;
    private final Category keyInfo;
    private final String deviceId;
    private final Key2 credentials;

    /**
     * No argument is checked. equals and hashCode call methods on credentials, keyInfo and
     * deviceId, so those three must be non-null for those methods to work.
     */
    private ModifyDeviceParams(boolean enabled, boolean locked, boolean sessionActive, boolean syncEnabled, boolean offlineAllowed, boolean verified, Key2 credentials, Category keyInfo, String deviceId) {
        this.enabled = enabled;
        this.locked = locked;
        this.sessionActive = sessionActive;
        this.syncEnabled = syncEnabled;
        this.offlineAllowed = offlineAllowed;
        this.verified = verified;
        this.credentials = credentials;
        this.keyInfo = keyInfo;
        this.deviceId = deviceId;
    }

    /** The constructor a builder calls; the last argument only marks the call (always null). */
    ModifyDeviceParams(boolean enabled, boolean locked, boolean sessionActive, boolean syncEnabled, boolean offlineAllowed, boolean verified, Key2 credentials, Category keyInfo, String deviceId, Object marker) {
        // Delegates to the private constructor and ignores the marker.
        this(enabled, locked, sessionActive, syncEnabled, offlineAllowed, verified, credentials, keyInfo, deviceId);
    }

    @Override
    public boolean isOffline() {
        return enabled;
    }

    @Override
    public boolean isStrict() {
        return locked;
    }

    @Override
    public boolean isVerbose() {
        return sessionActive;
    }

    @Override
    public boolean isCacheEnabled() {
        return syncEnabled;
    }

    @Override
    public boolean isEnableLogging() {
        return offlineAllowed;
    }

    @Override
    public boolean isRetry() {
        return verified;
    }

    /**
     * executor, policy and audience return credentials, keyInfo and deviceId respectively.
     */
    @Override
    public Key2 executor() {
        return credentials;
    }

    @Override
    public Category policy() {
        return keyInfo;
    }

    @Override
    public String audience() {
        return deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equality holds against any ConfigSpec, not only this class, and reads the other
            // object through its accessors. The six flags compare with ==, and the three
            // references with equals called on this object's fields.
            return o instanceof ConfigSpec && (this.enabled == ((ConfigSpec) o).isOffline()) && (this.locked == ((ConfigSpec) o).isStrict()) && (this.sessionActive == ((ConfigSpec) o).isVerbose()) && (this.syncEnabled == ((ConfigSpec) o).isCacheEnabled()) && (this.offlineAllowed == ((ConfigSpec) o).isEnableLogging()) && (this.verified == ((ConfigSpec) o).isRetry()) && (this.credentials.equals(((ConfigSpec) o).executor())) && (this.keyInfo.equals(((ConfigSpec) o).policy())) && (this.deviceId.equals(((ConfigSpec) o).audience()));
        }
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is mixed in by multiplying by 1000003 and then XORing its
        // hash. Flags contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and
        // int overflow in later steps wraps as Java defines.
        int h$ = 1;
        h$ *= 1000003;
        // Example: 1 * 1000003 = 1000003, and 1000003 ^ 1231 = 1001100 when enabled is true, or
        // 1000003 ^ 1237 = 1001110 when it is false.
        h$ ^= this.enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.locked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.sessionActive ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.syncEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.offlineAllowed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.verified ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.credentials.hashCode();
        h$ *= 1000003;
        h$ ^= this.keyInfo.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The result alternates label fragments and field values in the order enabled, locked,
        // sessionActive, syncEnabled, offlineAllowed, verified, credentials, keyInfo and deviceId,
        // then ends with a closing fragment. Each fragment comes from a code-point loop or a
        // decode call.
        StringBuilder builder = new StringBuilder();
        // the labels between the field values are stored encoded
        short firstKey = (short) (CipherSalt.value() ^ 0x72dc);
        short firstStep = (short) (CipherSalt.value() ^ 0x1f89);
        int[] firstPart = new int[73];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNextCodePoint()) {
            int codePoint = firstReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = CipherTable.keys;
            // XOR binds loosest here. The table entry, chosen by index modulo table length, is
            // XORed with index * firstStep + 2 * firstKey, and the code point's width is added to
            // that.
            firstPart[firstCount] = codec.encode((table[firstCount % table.length] ^ firstCount * firstStep + (firstKey + firstKey)) + decoded);
            firstCount++;
        }
        // Appender writes the code points straight into builder, so this fragment precedes the
        // first value.
        Appender.appendCodePoints(firstPart, 0, firstCount, builder);
        builder.append(enabled);
        builder.append(LabelCipher.decode("", (short) (CipherOffset.value() ^ 0xffffb637)));
        builder.append(locked);
        short secondKey = (short) (CipherBase.value() ^ 0xffffe1ac);
        int[] secondPart = new int[32];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNextCodePoint()) {
            int codePoint = secondReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            secondPart[secondCount] = CharDecoder.decodeAt(secondKey, secondKey, secondCount, codec.width(codePoint), codec);
            secondCount++;
        }
        Appender.appendCodePoints(secondPart, 0, secondCount, builder);
        builder.append(sessionActive);
        builder.append(PairKeyCipher.decode("",
                (short) (CipherMask.value() ^ 0xffff945d), (short) (CipherMask.value() ^ 0xffffba7c)));
        builder.append(syncEnabled);
        short thirdKey = (short) (CipherShift.value() ^ 0x1145);
        int[] thirdPart = new int[17];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNextCodePoint()) {
            int codePoint = thirdReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each width is shifted by thirdKey ^ index.
            thirdPart[thirdCount] = codec.encode((thirdKey ^ thirdCount) + codec.width(codePoint));
            thirdCount++;
        }
        Appender.appendCodePoints(thirdPart, 0, thirdCount, builder);
        builder.append(offlineAllowed);
        short fourthKey = (short) (CipherSalt.value() ^ 0x6b13);
        short fourthStep = (short) (CipherSalt.value() ^ 0x2966);
        int[] fourthPart = new int[43];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthCount = 0;
        while (fourthReader.hasNextCodePoint()) {
            int codePoint = fourthReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds before XOR, so the shift is (index * fourthStep) ^ fourthKey.
            fourthPart[fourthCount] = codec.encode((fourthCount * fourthStep ^ fourthKey) + codec.width(codePoint));
            fourthCount++;
        }
        Appender.appendCodePoints(fourthPart, 0, fourthCount, builder);
        builder.append(verified);
        builder.append(TextCipher.decode("", (short) (CipherOffset.value() ^ 0xffffaa92)));
        // credentials and keyInfo are appended through String.valueOf, so their text comes from
        // Key2 and Category.
        builder.append(credentials);
        builder.append(DualKeyCipher.decode("",
                (short) (CipherOffset.value() ^ 0xffff9928), (short) (CipherOffset.value() ^ 0xffffa941)));
        builder.append(keyInfo);
        short fifthKey = (short) (CipherOffset.value() ^ 0xffffbd5e);
        int[] fifthPart = new int[12];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthCount = 0;
        while (fifthReader.hasNextCodePoint()) {
            int codePoint = fifthReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = CipherTable.keys;
            // Addition binds before XOR, so the table entry is XORed with fifthKey + index and
            // then subtracted from the width.
            fifthPart[fifthCount] = codec.encode(decoded - (table[fifthCount % table.length] ^ fifthKey + fifthCount));
            fifthCount++;
        }
        Appender.appendCodePoints(fifthPart, 0, fifthCount, builder);
        // deviceId is the last value, followed by one more fragment.
        return builder.append(deviceId).append(StringCipher.decode("", (short) (CipherSalt.value() ^ 0x5415))).toString();
    }

}
