/*
 * Exception for a response, carrying the RequestInfo it came from along with the reason text. The
 * constructor derives the message and the network error from the response before storing it.
 * equals, hashCode and getResponse all route through dispatch by reduced call code. Codes that
 * match no case go to the parent's dispatch2.
 */
package app.auth;

import java.util.Objects;

import unnamed.ErrorKind;
import unnamed.ShiftDecoder;
import unnamed.StringBuilderApi;

public class ResponseException extends ReasonedException {
    /**
     * Marked transient, so Java serialization skips it and a deserialized exception holds null
     * here.
     */
    private final transient RequestInfo response;

    public ResponseException(RequestInfo response, String reason) {
        super(buildMessage(response, reason), ErrorKind.RESPONSE, RequestInfo.networkErrorOf(response));
        // The null check can only run after super, which has already received values derived from
        // the response.
        Objects.requireNonNull(response);
        this.response = response;
    }

    /**
     * The message is a label, then the response as described by DeviceIds.describeResult, then a
     * code-point segment, then the reason, joined by StringBuilderApi.build.
     */
    private static String buildMessage(RequestInfo response, String reason) {
        StringBuilder sb = new StringBuilder();
        sb.append(NameDecoder4.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0xffffe2a3),
                (short) (ConstantProvider.nextInt2() ^ 0xffff9d5a)));
        sb.append(DeviceIds.describeResult(response));
        short s = (short) (ConstantPool.hashSeed() ^ 0x1e63);
        short i = (short) (ConstantPool.hashSeed() ^ 0xead);
        int[] codePoints = new int[26];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int n = cursor.nextChar();
            CodePointType strType = CodePointType.of(n);
            codePoints[i2] = ShiftDecoder.decode(s, i2, strType.width(n), i, strType);
            i2++;
        }
        return StringBuilderApi.build(codePoints, 0, i2, sb, reason);
    }

    // Selects the member by the call code reduced modulo a runtime key.
    public Object dispatch(int i, Object... args) {
        int i1 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        boolean same = false;
        switch (i1) {
            case 1:
                return this.response;
            // Returns true for the same instance, or for another ResponseException whose response
            // is equal by Objects.equals. The reason is not compared here.
            case 636:
                Object obj = args[0];
                boolean result = true;
                if (obj != this) {
                    if (!(obj instanceof ResponseException)) {
                        result = false;
                    } else {
                        if (Objects.equals(this.response, ((ResponseException) obj).response)) {
                            same = true;
                        }
                        result = same;
                    }
                }
                return Boolean.valueOf(result);
            case 1352:
                // The hash combines the reason from getReason with the response.
                return Objects.hash(new Object[]{getReason(), this.response});
            default:
                return super.dispatch2(i1, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(214940, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(163528, new Object[0])).intValue();
    }

    @Override
    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }

    public RequestInfo getResponse() {
        return (RequestInfo) dispatch(75297, new Object[0]);
    }
}
