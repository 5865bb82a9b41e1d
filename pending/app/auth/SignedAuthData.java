/*
 * Immutable auth response holding a Request session, a list of ClientSettings attributes, and
 * three nullable parts: Marker2 response data, a failure message and an AttestationInfo
 * authenticator command. Every getter except getAttributes, plus equals, hashCode and toString,
 * calls the private Code method with a fixed code. Code reduces that code modulo a divisor derived
 * from DispatchKey and branches on the remainder. Equality is checked field by field against any
 * AuthResponse through its getters, so from this side an object of another class with the same
 * values compares equal.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.Request;

final class SignedAuthData extends AuthResponse {
    private final List<ClientSettings> attributes;
    /**
     * Must be non-null, as must attributes: hashCode and equals call their methods without a null
     * check.
     */
    private final Request session;
    /**
     * May be null, as may failureMessage and authenticatorCommand; hashCode counts a null as 0 and
     * equals treats two nulls as equal.
     */
    private final Marker2 responseData;
    private final String failureMessage;
    private final AttestationInfo authenticatorCommand;

    /**
     * Remainder 4 returns the authenticator command, 5 the failure message, 6 the response data
     * and 8 the session. Remainder 636 tests equality, 1352 computes the hash and 2562 builds the
     * text form; any other remainder yields null.
     */
    private Object Code(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 4) {
            // Serves as the boolean outcome of the equality branch: 0 means not equal.
            int result = 0;
            if (findSplit != 5) {
                if (findSplit != 6) {
                    if (findSplit != 8) {
                        if (findSplit != 636) {
                            if (findSplit == 1352) {
                                // Starts from the session hash XOR 1000003, then for attributes,
                                // responseData and failureMessage in turn multiplies the running
                                // value by 1000003 and XORs in that field's hash; int overflow
                                // wraps silently.
                                int hash = ((((((this.session.hashCode() ^ 1000003) * 1000003) ^ this.attributes.hashCode()) * 1000003) ^ (this.responseData == null ? 0 : this.responseData.hashCode())) * 1000003) ^ (this.failureMessage == null ? 0 : this.failureMessage.hashCode());
                                AttestationInfo attestationInfo = this.authenticatorCommand;
                                // The authenticator command is folded in last the same way, so
                                // reordering the fields would change every hash.
                                return Integer.valueOf((attestationInfo != null ? attestationInfo.hashCode() : 0) ^ (hash * 1000003));
                            } else if (findSplit != 2562) {
                                return null;
                            } else {
                                // Alternates decoded label pieces with the five field values, in
                                // the same order as hashCode; StringBuilder.append prints a null
                                // field as "null".
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(HeaderDecoder.decode("", (short) (SeparatorKey.value() ^ 0xff1)));
                                stringBuilder.append(this.session);
                                stringBuilder.append(LabelDecoder.decode("", (short) (FieldKey.value() ^ 0xfffff0cc)));
                                stringBuilder.append(this.attributes);
                                stringBuilder.append(PairKeyDecoder.decode("", (short) (LabelKey.value() ^ 0x5d9c), (short) (LabelKey.value() ^ 0x11d5)));
                                stringBuilder.append(this.responseData);
                                // Decodes the embedded label into the builder.
                                short s = (short) (CaptionKey.value() ^ 0x1590);
                                // Each code point is shifted by s XOR its position before being
                                // re-encoded; the array size caps this label at 25 code points.
                                int[] codes = new int[25];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    codes[count] = codec.encode((s ^ count) + codec.decode(codePoint));
                                    count++;
                                }
                                Appender.appendCodePoints(codes, 0, count, stringBuilder);
                                stringBuilder.append(this.failureMessage);
                                short s1 = (short) (TextKey.value() ^ 0x17b3);
                                short s2 = (short) (TextKey.value() ^ 0x762e);
                                int[] codes2 = new int[37];
                                CodePointReader reader2 = new CodePointReader("");
                                int count2 = 0;
                                while (reader2.hasNext()) {
                                    int codePoint = reader2.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    // Here the shift is the position times s2, XORed with s1, so
                                    // this label uses its own key pair.
                                    codes2[count2] = codec.encode((count2 * s2 ^ s1) + codec.decode(codePoint));
                                    count2++;
                                }
                                Appender.appendCodePoints(codes2, 0, count2, stringBuilder);
                                return stringBuilder.append(this.authenticatorCommand).append(ClosingDecoder.decode("", (short) (SeparatorKey.value() ^ 0x3c69))).toString();
                            }
                        } else {
                            // The identity check short-circuits to true; null or any
                            // non-AuthResponse argument fails instanceof and gives false.
                            Object obj = objArr[0];
                            if (obj != this) {
                                if (obj instanceof AuthResponse) {
                                    AuthResponse authResponse = (AuthResponse) obj;
                                    // Session and attributes are compared with equals directly
                                    // because they must be non-null; the three optional fields
                                    // need the null-aware checks below.
                                    if (this.session.equals(authResponse.getSession()) && this.attributes.equals(authResponse.getAttributes())) {
                                        Marker2 marker2 = this.responseData;
                                        if (marker2 == null ? authResponse.getResponseData() == null : marker2.equals(authResponse.getResponseData())) {
                                            String str = this.failureMessage;
                                            if (str == null ? authResponse.getFailureMessage() == null : str.equals(authResponse.getFailureMessage())) {
                                                AttestationInfo attestationInfo = this.authenticatorCommand;
                                                if (attestationInfo == null ? authResponse.getAuthenticatorCommand() == null : attestationInfo.equals(authResponse.getAuthenticatorCommand())) {
                                                    result = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = 1;
                            }
                            // result stays 0 unless every field matched.
                            return Boolean.valueOf(result != 0);
                        }
                    }
                    return this.session;
                }
                return this.responseData;
            }
            return this.failureMessage;
        }
        return this.authenticatorCommand;
    }

    @Override
    public Request getSession() {
        return (Request) Code(280920, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) Code(194668, obj)).booleanValue();
    }

    @Override
    public AttestationInfo getAuthenticatorCommand() {
        return (AttestationInfo) Code(37652, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) Code(33208, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) Code(170530, new Object[0]);
    }

    /**
     * The extra EmptyHolder18 argument is ignored; this constructor only forwards to the private
     * one.
     */
    public SignedAuthData(Request request, List list, Marker2 marker2, String str, AttestationInfo attestationInfo, EmptyHolder18 emptyHolder18) {
        this(request, list, marker2, str, attestationInfo);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return Code(i, objArr);
    }

    /**
     * Stores the references as given, with no null checks, so callers must keep session and
     * attributes non-null.
     */
    private SignedAuthData(Request request, List<ClientSettings> list, Marker2 marker2, String str, AttestationInfo attestationInfo) {
        this.session = request;
        this.attributes = list;
        this.responseData = marker2;
        this.failureMessage = str;
        this.authenticatorCommand = attestationInfo;
    }

    @Override
    public List<ClientSettings> getAttributes() {
        // Unlike the other getters, this reads the field directly instead of going through Code.
        return this.attributes;
    }

    @Override
    public Marker2 getResponseData() {
        return (Marker2) Code(170870, new Object[0]);
    }

    @Override
    public String getFailureMessage() {
        return (String) Code(2901, new Object[0]);
    }
}
