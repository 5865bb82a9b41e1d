/*
 * Immutable value that holds a client error code, a client error message, an ASM status code and a
 * device id, with Gson serialized names on the getters. equals, hashCode, toString, the four
 * getters and getDeviceInfo2 each pass a fixed opcode to one dispatcher. The dispatcher reduces
 * the opcode modulo EntropySource.nextInt2() XOR a mask and picks its branch from the remainder.
 * Equality and hashing cover all four fields, and each field may be null.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.Appender;

abstract class ClientErrorInfo extends ErrorResponse {
    /**
     * Any of the four fields may be null. The equals, hashCode and toString branches each handle
     * null separately.
     */
    private final Integer clientErrorCode;
    private final String clientErrorMessage;
    private final Integer asmStatusCode;
    private final String deviceId;

    public ClientErrorInfo(Integer clientErrorCode, String clientErrorMessage, Integer asmStatusCode, String deviceId) {
        this.clientErrorCode = clientErrorCode;
        this.clientErrorMessage = clientErrorMessage;
        this.asmStatusCode = asmStatusCode;
        this.deviceId = deviceId;
    }

    // Picks equals, hashCode, toString, a getter or the builder by the reduced opcode
    private Object dispatch49(int opcode, Object... args) {
        int selector = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        int result = 0;
        // Remainder 636 runs equals, 1352 runs hashCode and 2562 runs toString. The switch returns
        // one of the four fields for remainders 5 to 8 and a new RecordBuilder5 for 9. Every other
        // remainder returns null.
        if (selector != 636) {
            if (selector != 1352) {
                if (selector != 2562) {
                    switch (selector) {
                        case 5:
                            return this.asmStatusCode;
                        case 6:
                            return this.clientErrorCode;
                        case 7:
                            return this.clientErrorMessage;
                        case 8:
                            return this.deviceId;
                        case 9:
                            return new RecordBuilder5(this);
                        default:
                            return null;
                    }
                }
                // toString joins decoded label segments with the field values in the order code,
                // message, status, device id, then adds a decoded suffix. StringBuilder writes a
                // null field as the text null.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedGenerator.getIntValue() ^ 0x6fe3);
                int[] codes = new int[61];
                CharCursor cursor = new CharCursor("");
                // index counts the code points actually decoded, so Appender copies only the
                // filled prefix of codes and not the whole array.
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType codePointType = CodePointType.of(cp);
                    codes[index] = CharDecoder.decode(key, key, index, codePointType.width(cp), codePointType);
                    index++;
                }
                Appender.append(codes, 0, index, builder);
                builder.append(this.clientErrorCode);
                short key1 = (short) (RandomSource.nextInt() ^ 0xfffffbfa);
                short key2 = (short) (RandomSource.nextInt() ^ 0xffffbe88);
                int[] codes1 = new int[29];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int cp1 = cursor1.nextChar();
                    CodePointType codePointType1 = CodePointType.of(cp1);
                    codes1[index1] = DescribedApi.decode(key1, index1, codePointType1.width(cp1), key2, codePointType1);
                    index1++;
                }
                Appender.append(codes1, 0, index1, builder);
                builder.append(this.clientErrorMessage);
                builder.append(SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3e6b)));
                builder.append(this.asmStatusCode);
                short key3 = (short) (KeyStream.getIntValue() ^ 0xffff895c);
                short key4 = (short) (KeyStream.getIntValue() ^ 0xffffc9a2);
                int[] codes2 = new int[19];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int cp2 = cursor2.nextChar();
                    CodePointType codePointType2 = CodePointType.of(cp2);
                    // This segment derives each code point from the position times key4, XOR key3,
                    // plus the cursor character's width.
                    codes2[index2] = codePointType2.encode((index2 * key4 ^ key3) + codePointType2.width(cp2));
                    index2++;
                }
                Appender.append(codes2, 0, index2, builder);
                return builder.append(this.deviceId).append(ReflectionUtils.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0x48f9))).toString();
            }
            Integer code = this.clientErrorCode;
            // Each step XORs the running value with one field's hash, using 0 for null, then
            // multiplies by 1000003. For example, with every field null the result is 1000003
            // raised to the fourth power in int arithmetic, wrapping on overflow.
            int hash1 = ((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003;
            String message = this.clientErrorMessage;
            int hash2 = (hash1 ^ (message == null ? 0 : message.hashCode())) * 1000003;
            Integer status = this.asmStatusCode;
            int hash3 = (hash2 ^ (status == null ? 0 : status.hashCode())) * 1000003;
            String id = this.deviceId;
            return hash3 ^ (id != null ? id.hashCode() : 0);
        }
        // Compares against any ErrorResponse through its accessor methods, not only against
        // ClientErrorInfo. So another subtype with equal values compares equal. The same reference
        // returns true without checking the fields.
        Object other = args[0];
        if (other != this) {
            if (other instanceof ErrorResponse) {
                ErrorResponse response = (ErrorResponse) other;
                Integer code = this.clientErrorCode;
                // Each field comparison is null-safe: two nulls match, and a null against a
                // non-null does not.
                if (code == null ? response.clientErrorCode2() == null : code.equals(response.clientErrorCode2())) {
                    String message = this.clientErrorMessage;
                    if (message == null ? response.clientErrorMessage2() == null : message.equals(response.clientErrorMessage2())) {
                        Integer status = this.asmStatusCode;
                        if (status == null ? response.asmStatusCode2() == null : status.equals(response.asmStatusCode2())) {
                            String id = this.deviceId;
                            if (id == null ? response.deviceId2() == null : id.equals(response.deviceId2())) {
                                result = 1;
                            }
                        }
                    }
                }
            }
        } else {
            result = 1;
        }
        // result stays 0 for anything that is not an ErrorResponse, including null, so such
        // arguments compare unequal.
        return result != 0;
    }

    @Override
    public boolean equals(Object o) {
        // The compared object travels as args[0], which is the only argument the equals branch
        // reads.
        return ((Boolean) dispatch49(26700, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch49(215656, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch49(92338, new Object[0]);
    }

    @Override
    @SerializedName("clientErrorCode")
    public Integer clientErrorCode2() {
        // Returns the stored field with nothing derived, so a missing value comes back as null.
        return (Integer) dispatch49(130326, new Object[0]);
    }

    @Override
    @SerializedName("asmStatusCode")
    public Integer asmStatusCode2() {
        return (Integer) dispatch49(17381, new Object[0]);
    }

    @Override
    public ResponseBuilder3 getDeviceInfo2() {
        // The only dispatcher branch that builds an object wraps this instance in a new
        // RecordBuilder5, and the result is cast to ResponseBuilder3.
        return (ResponseBuilder3) dispatch49(141913, new Object[0]);
    }

    @Override
    @SerializedName("clientErrorMessage")
    public String clientErrorMessage2() {
        return (String) dispatch49(286711, new Object[0]);
    }

    @Override
    @SerializedName("deviceId")
    public String deviceId2() {
        return (String) dispatch49(182456, new Object[0]);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch49(opcode, args);
    }
}
