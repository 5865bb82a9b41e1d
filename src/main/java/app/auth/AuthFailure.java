/*
 * Holds an error result made of a status code, a message and a request identifier, and exposes
 * them through the ApiRequest getters, equality, hashing and a text form. Every public method
 * passes a command number to dispatchInternal. That method reduces the number modulo a divisor
 * derived from DispatchKey.value() and runs the matching case, returning null when no case
 * matches. The constructor requires a non-null code, while message and requestId may be null, and
 * the equality and hash cases allow for that. The fields are final and set once, so an instance
 * does not change after construction.
 */
package app.auth;

import unnamed.Appender;
import unnamed.KeyMath;
import unnamed.NullArgumentText;
import com.google.gson.annotations.SerializedName;
import unnamed.XorDecoder;

abstract class AuthFailure extends ApiRequest {
    private final String message;
    private final String requestId;
    private final Integer code;

    /**
     * A non-null code stores all three arguments and returns at once. A null code skips the
     * assignments, builds a code-point array for NullArgumentText.report and ends with throw null,
     * which raises a NullPointerException, so no instance is created with a null code.
     */
    public AuthFailure(Integer code, String message, String requestId) {
        if (code != null) {
            this.code = code;
            this.message = message;
            this.requestId = requestId;
            return;
        }
        short codeKey = (short) (SeedSource.nextInt3() ^ 0x4651);
        int[] codes = new int[15];
        CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = KeyTable.keys;
            // Because + binds tighter than ^, each entry is the table value XOR (2 * codeKey +
            // length), plus the width; for example, codeKey 3 at position 1 XORs with 7. Indexing
            // with length % table.length keeps the table index in range however many code points
            // arrive, while the 15-slot codes array bounds how many can be stored.
            codes[length] = codec.encode((table[length % table.length] ^ codeKey + codeKey + length) + decoded);
            length++;
        }
        NullArgumentText.report(0, length, codes);
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(49868, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(178008);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(121298);
    }

    @Override
    public String getBody() {
        return (String) dispatchInternal(170866);
    }

    @Override
    @SerializedName("uafRequest")
    public String getUafRequest() {
        return (String) dispatchInternal(8693);
    }

    @Override
    public Integer getStatus() {
        return (Integer) dispatchInternal(202723);
    }

    @Override
    public SettingsBuilder2 getParser() {
        return (SettingsBuilder2) dispatchInternal(37652);
    }

    @Override
    public Object dispatch(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        // The remainder picks the case, so any command number leaving the same remainder reaches
        // the same member; calls through dispatch follow the same rule.
        switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                case 2562: {
                    // Case 2562 builds the text form in this order: a leading segment from
                    // headReader, code, a PartCipher segment, message, a middle segment, requestId
                    // and a closing TokenCipher segment.
                    StringBuilder builder = new StringBuilder();
                    short headKey = (short) (SaltSource.value() ^ 0xffffcf0d);
                    int[] headCodes = new int[32];
                    CodeReader headReader = new CodeReader("");
                    int headLength = 0;
                    while (headReader.hasNext()) {
                        int codePoint = headReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        headCodes[headLength] = codec.encode(KeyMath.combine(headKey, headKey, headKey, headLength, codec.width(codePoint)));
                        headLength++;
                    }
                    Appender.appendCodePoints(headCodes, 0, headLength, builder);
                    builder.append(code);
                    builder.append(PartCipher.decode("", (short) (SeedSource.nextInt3() ^ 0x7080)));
                    // StringBuilder.append writes a null message or requestId as the text null
                    // rather than failing.
                    builder.append(message);
                    short middleKey = (short) (SaltSource.value() ^ 0xfffff400);
                    short middleMask = (short) (SaltSource.value() ^ 0xffffeee3);
                    int[] middleCodes = new int[13];
                    CodeReader middleReader = new CodeReader("");
                    int middleLength = 0;
                    while (middleReader.hasNext()) {
                        int codePoint = middleReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        middleCodes[middleLength] = XorDecoder.decodeStep(middleKey, middleLength, codec.width(codePoint), middleMask, codec);
                        middleLength++;
                    }
                    Appender.appendCodePoints(middleCodes, 0, middleLength, builder);
                    return builder.append(requestId)
                            .append(TokenCipher.decode("",
                                    (short) (DispatchKey.value() ^ 0xffffae2c),
                                    (short) (DispatchKey.value() ^ 0xffffe431)))
                            .toString();
                }
                case 3: {
                    return code;
                }
                case 5: {
                    return requestId;
                }
                case 1352: {
                    // Each step XORs in one field's hash and multiplies by 1000003 (0xf4243 is the
                    // same value), and int overflow wraps. For code 0 the first step is (0 ^
                    // 1000003) * 1000003, which wraps to -721379959. code needs no null check
                    // because the constructor rejects null.
                    int hash = (code.hashCode() ^ 0xf4243) * 1000003;
                    // A null message or requestId contributes 0, which matches the null-tolerant
                    // comparisons in case 636.
                    hash = (hash ^ (message == null ? 0 : message.hashCode())) * 1000003;
                    return hash ^ (requestId != null ? requestId.hashCode() : 0);
                }
                case 2: {
                    return message;
                }
                case 636: {
                    // Case 636 starts false and sets it true for the same reference, or for an
                    // ApiRequest whose getStatus, getBody and getUafRequest match code, message
                    // and requestId, where null matches only null. arguments[0] is read
                    // unconditionally, so callers must pass the object to compare.
                    boolean result = false;
                    Object other = arguments[0];
                    if (other != this) {
                        if (other instanceof ApiRequest) {
                            ApiRequest that = (ApiRequest) other;
                            if (code.equals(that.getStatus())) {
                                if (message == null ? that.getBody() == null : message.equals(that.getBody())) {
                                    if (requestId == null ? that.getUafRequest() == null : requestId.equals(that.getUafRequest())) {
                                        result = true;
                                    }
                                }
                            }
                        }
                    } else {
                        result = true;
                    }
                    return result;
                }
                case 4: {
                    // Case 4 returns a new RecordBuilder seeded from this instance.
                    return new RecordBuilder(this);
                }
        }

        return null;
    }


}
