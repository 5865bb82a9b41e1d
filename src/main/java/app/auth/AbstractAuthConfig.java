/*
 * Holds an immutable set of key-configuration values, rejecting any null reference argument in the
 * constructor, and answers every accessor, equals, hashCode, toString and toBuilder through one
 * private switch, route. Each public method passes its own operation code to route, which reduces
 * it modulo a value computed at run time and picks a case; the public method then casts the Object
 * result back to its declared type. dispatch exposes the same switch to callers holding a raw
 * code. Equality and hashing cover all thirteen fields, and equals compares them against the
 * getters of any KeyConfig, not only this class.
 */
package app.auth;

import java.net.URI;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;

/**
 * Abstract, so instances come from subclasses; every field is final and set once in the
 * constructor.
 */
abstract class AbstractAuthConfig extends KeyConfig {
    private final String appName;
    private final URI endpoint;
    private final int version;
    private final String callerId;
    private final String appId;
    /**
     * Compared against getTag in equals.
     */
    private final String secret;
    private final String keyId;
    /**
     * Compared against getKeyType in equals.
     */
    private final Category policy;
    /**
     * Compared against isLegacyCreated, whose getter carries the serialized name createdPre2_0.
     */
    private final boolean legacyCreated;
    private final String nonce;
    /**
     * Compared against isTrusted in equals.
     */
    private final boolean retryable;
    /**
     * Compared against isEnabled in equals.
     */
    private final boolean cached;
    /**
     * Compared against isRequireUserAuth in equals.
     */
    private final boolean strict;

    /**
     * Stores arguments in parameter order, checking each reference argument for null just before
     * it is assigned; version and the four booleans are stored unchecked. A failed check throws
     * before the constructor completes, so no partly filled instance is returned.
     */
    public AbstractAuthConfig(String appName, URI endpoint, int version, String callerId, String appId, String secret, String keyId, Category policy, boolean legacyCreated, String nonce, boolean retryable, boolean cached, boolean strict) {
        if (appName == null) {
            NullChecks.failNullParameter(Helpers.decodeString("", (short) (KeyStream.getIntValue() ^ 56977), (short) (KeyStream.getIntValue() ^ 53904)));
            // throw null raises a NullPointerException, so this branch ends even if
            // failNullParameter returns normally.
            throw null;
        }
        this.appName = appName;
        if (endpoint == null) {
            NullChecks.failNullParameter(RuntimeProbe2.decodeString("", (short) (RandomGenerator.seedInt() ^ 17164)));
            throw null;
        }
        this.endpoint = endpoint;
        this.version = version;
        // callerId, appId and secret are checked as nested conditions whose null branches follow
        // the success path, innermost first; the constructor returns normally only through the
        // return after strict is stored.
        if (callerId != null) {
            this.callerId = callerId;
            if (appId != null) {
                this.appId = appId;
                if (secret != null) {
                    this.secret = secret;
                    if (keyId == null) {
                        NullChecks.failNullParameter(ReflectUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 27533), (short) (SeedMixer.hashSeed() ^ 20890)));
                        throw null;
                    }
                    this.keyId = keyId;
                    // A null policy builds the text for throwNullChars character by character
                    // rather than through a decode helper, then throws.
                    if (policy == null) {
                        short intValue = (short) (KeyStream.getIntValue() ^ 42318);
                        short intValue2 = (short) (KeyStream.getIntValue() ^ 51505);
                        int[] iArr = new int[28];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        // Each cursor character yields one int in iArr from its code-point type,
                        // its width, the index i and the two key values; i ends as the count
                        // handed to throwNullChars.
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType of = CodePointType.of(nextChar);
                            iArr[i] = CharDecoder.blend(intValue, i, of.width(nextChar), intValue2, of);
                            i++;
                        }
                        StringHelper.throwNullChars(0, i, iArr);
                        throw null;
                    }
                    this.policy = policy;
                    this.legacyCreated = legacyCreated;
                    if (nonce == null) {
                        NullChecks.failNullParameter(NativeLoader.decodeText("", (short) (EntropySource.nextInt2() ^ 62506)));
                        throw null;
                    }
                    this.nonce = nonce;
                    this.retryable = retryable;
                    this.cached = cached;
                    this.strict = strict;
                    // Reached only when all eight reference arguments were non-null.
                    return;
                }
                // Reached when secret is null, after callerId and appId were already assigned.
                short intValue = (short) (SeedSource.nextInt3() ^ 15985);
                short intValue2 = (short) (SeedSource.nextInt3() ^ 21039);
                int[] iArr = new int[14];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    iArr[i] = CharDecoder.mix(intValue, i, of.width(nextChar), intValue2, of);
                    i++;
                }
                StringHelper.throwNullChars(0, i, iArr);
                throw null;
            }
            // Reached when appId is null.
            short intValue = (short) (SeedMixer.hashSeed() ^ 14561);
            short intValue2 = (short) (SeedMixer.hashSeed() ^ 6628);
            int[] iArr = new int[10];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                int width = of.width(nextChar);
                // The table is indexed with i modulo its length, so the index wraps for any number
                // of characters.
                short[] sArr = KeyTable.table;
                iArr[i] = of.encode((sArr[i % sArr.length] ^ ((i * intValue2) + (intValue + intValue))) + width);
                i++;
            }
            StringHelper.throwNullChars(0, i, iArr);
            throw null;
        }
        // Reached when callerId is null; being the outermost nested check, its branch comes last.
        short intValue = (short) (EntropySource.nextInt2() ^ 58980);
        int[] iArr = new int[13];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointType of = CodePointType.of(nextChar);
            iArr[i] = of.encode(of.width(nextChar) - (intValue ^ i));
            i++;
        }
        StringHelper.throwNullChars(0, i, iArr);
        throw null;
    }

    // Selects a member by the operation code reduced modulo a runtime value.
    private Object route(int operation, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative operation gives zero or a
        // negative remainder and, since every case label is positive, falls to default; a divisor
        // of zero makes % throw ArithmeticException.
        switch (operation % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                Object obj = args[0];
                // Identity short-circuits to true; otherwise obj must be a KeyConfig, so null or
                // any other type gives false. Fields are then compared in declaration order
                // through the other object's getters, with equals for references and == for
                // version and the booleans, stopping at the first mismatch.
                return obj == this || ((obj instanceof KeyConfig) && this.appName.equals(((KeyConfig) obj).getName()) && this.endpoint.equals(((KeyConfig) obj).getEndpoint()) && this.version == ((KeyConfig) obj).getVersion() && this.callerId.equals(((KeyConfig) obj).getCallerId()) && this.appId.equals(((KeyConfig) obj).getAppId()) && this.secret.equals(((KeyConfig) obj).getTag()) && this.keyId.equals(((KeyConfig) obj).getKeyId()) && this.policy.equals(((KeyConfig) obj).getKeyType()) && this.legacyCreated == ((KeyConfig) obj).isLegacyCreated() && this.nonce.equals(((KeyConfig) obj).getNonce()) && this.retryable == ((KeyConfig) obj).isTrusted() && this.cached == ((KeyConfig) obj).isEnabled() && this.strict == ((KeyConfig) obj).isRequireUserAuth());
            case 1352:
                // Starts from appName.hashCode() ^ 1000003, then for each later field multiplies
                // the running value by 1000003 and XORs the field's hash in; int overflow simply
                // wraps. version enters as its own value, and each boolean enters as 1231 for true
                // or 1237 for false, the same numbers Boolean.hashCode uses.
                return ((((((((((((this.appName.hashCode() ^ 1000003) * 1000003 ^ this.endpoint.hashCode()) * 1000003 ^ this.version) * 1000003 ^ this.callerId.hashCode()) * 1000003 ^ this.appId.hashCode()) * 1000003 ^ this.secret.hashCode()) * 1000003 ^ this.keyId.hashCode()) * 1000003 ^ this.policy.hashCode()) * 1000003 ^ (this.legacyCreated ? 1231 : 1237)) * 1000003 ^ this.nonce.hashCode()) * 1000003 ^ (this.retryable ? 1231 : 1237)) * 1000003 ^ (this.cached ? 1231 : 1237)) * 1000003 ^ (this.strict ? 1231 : 1237);
            case 2562:
                // Builds the text by appending a label and then a field, for all thirteen fields
                // in declaration order; most labels are assembled character by character into an
                // int array and added with appendChars.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 29256)));
                sb.append(this.appName);
                short intValue = (short) (KeyStream.getIntValue() ^ 36478);
                short intValueStep = (short) (KeyStream.getIntValue() ^ 46653);
                int[] iArr = new int[16];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    iArr[i] = of.encode(((i * intValueStep) ^ intValue) + of.width(nextChar));
                    i++;
                }
                // Only the first i entries of iArr are appended, so unused slots of the fixed-size
                // array never reach the output.
                Appender.appendChars(iArr, 0, i, sb);
                sb.append(this.endpoint);
                short intValue2 = (short) (SeedGenerator.getIntValue() ^ 16124);
                int[] iArr2 = new int[21];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    CodePointType of2 = CodePointType.of(nextChar2);
                    iArr2[i2] = CharDecoderE.mix(intValue2, i2, of2.width(nextChar2), of2);
                    i2++;
                }
                Appender.appendChars(iArr2, 0, i2, sb);
                sb.append(this.version);
                short intValue3 = (short) (EntropySource.nextInt2() ^ 34228);
                short intValue4 = (short) (EntropySource.nextInt2() ^ 40761);
                int[] iArr3 = new int[11];
                CharCursor cursor3 = new CharCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int nextChar3 = cursor3.nextChar();
                    CodePointType of3 = CodePointType.of(nextChar3);
                    iArr3[i3] = of3.encode(of3.width(nextChar3) - ((i3 * intValue4) ^ intValue3));
                    i3++;
                }
                Appender.appendChars(iArr3, 0, i3, sb);
                sb.append(this.callerId);
                sb.append(ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 10804)));
                sb.append(this.appId);
                short intValue5 = (short) (SeedMixer.hashSeed() ^ 32147);
                int[] iArr4 = new int[12];
                CharCursor cursor4 = new CharCursor("");
                int i4 = 0;
                while (cursor4.hasNext()) {
                    int nextChar4 = cursor4.nextChar();
                    CodePointType of4 = CodePointType.of(nextChar4);
                    iArr4[i4] = FlagMixerE.mix(intValue5, intValue5, i4, of4.width(nextChar4), of4);
                    i4++;
                }
                Appender.appendChars(iArr4, 0, i4, sb);
                sb.append(this.secret);
                short intValue6 = (short) (MersenneTwister.nextInt() ^ 50229);
                int[] iArr5 = new int[8];
                CharCursor cursor5 = new CharCursor("");
                int i5 = 0;
                while (cursor5.hasNext()) {
                    int nextChar5 = cursor5.nextChar();
                    CodePointType of5 = CodePointType.of(nextChar5);
                    iArr5[i5] = of5.encode(ByteMixer.mix(intValue6, intValue6, intValue6, i5, of5.width(nextChar5)));
                    i5++;
                }
                Appender.appendChars(iArr5, 0, i5, sb);
                sb.append(this.keyId);
                short intValue7 = (short) (RandomGenerator.seedInt() ^ 17541);
                short intValue8 = (short) (RandomGenerator.seedInt() ^ 22846);
                int[] iArr6 = new int[26];
                CharCursor cursor6 = new CharCursor("");
                int i6 = 0;
                while (cursor6.hasNext()) {
                    int nextChar6 = cursor6.nextChar();
                    CodePointType of6 = CodePointType.of(nextChar6);
                    short[] sArr = KeyTable.table;
                    iArr6[i6] = of6.encode(of6.width(nextChar6) - (sArr[i6 % sArr.length] ^ ((i6 * intValue8) + intValue7)));
                    i6++;
                }
                Appender.appendChars(iArr6, 0, i6, sb);
                sb.append(this.policy);
                short intValue9 = (short) (MersenneTwister.nextInt() ^ 57238);
                int[] iArr7 = new int[15];
                CharCursor cursor7 = new CharCursor("");
                int i7 = 0;
                while (cursor7.hasNext()) {
                    int nextChar7 = cursor7.nextChar();
                    CodePointType of7 = CodePointType.of(nextChar7);
                    short[] sArr2 = KeyTable.table;
                    iArr7[i7] = of7.encode((sArr2[i7 % sArr2.length] ^ ((intValue9 + intValue9) + i7)) + of7.width(nextChar7));
                    i7++;
                }
                Appender.appendChars(iArr7, 0, i7, sb);
                sb.append(this.legacyCreated);
                short intValue10 = (short) (KeyStream.getIntValue() ^ 38383);
                int[] iArr8 = new int[19];
                CharCursor cursor8 = new CharCursor("");
                int i8 = 0;
                while (cursor8.hasNext()) {
                    int nextChar8 = cursor8.nextChar();
                    CodePointType of8 = CodePointType.of(nextChar8);
                    iArr8[i8] = of8.encode(CharDecoderF.mix(intValue10, intValue10, intValue10, i8, of8.width(nextChar8)));
                    i8++;
                }
                Appender.appendChars(iArr8, 0, i8, sb);
                sb.append(this.nonce);
                short intValue11 = (short) (RandomSource.nextInt() ^ 63510);
                int[] iArr9 = new int[21];
                CharCursor cursor9 = new CharCursor("");
                int i9 = 0;
                while (cursor9.hasNext()) {
                    int nextChar9 = cursor9.nextChar();
                    CodePointType of9 = CodePointType.of(nextChar9);
                    iArr9[i9] = CharDecoderD.mix(intValue11, i9, of9.width(nextChar9), of9);
                    i9++;
                }
                Appender.appendChars(iArr9, 0, i9, sb);
                sb.append(this.retryable);
                sb.append(NetworkUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 51875), (short) (MersenneTwister.nextInt() ^ 53818)));
                sb.append(this.cached);
                short intValue12 = (short) (RandomGenerator.seedInt() ^ 32135);
                short intValue13 = (short) (RandomGenerator.seedInt() ^ 8610);
                int[] iArr10 = new int[43];
                CharCursor cursor10 = new CharCursor("");
                int i10 = 0;
                while (cursor10.hasNext()) {
                    int nextChar10 = cursor10.nextChar();
                    CodePointType of10 = CodePointType.of(nextChar10);
                    iArr10[i10] = CharDecoderA.mix(intValue12, i10, of10.width(nextChar10), intValue13, of10);
                    i10++;
                }
                Appender.appendChars(iArr10, 0, i10, sb);
                // append returns the same builder, so sb8 and sb refer to one object; the trailing
                // piece is added to it and the value of that last call is what route returns.
                StringBuilder sb8 = sb.append(this.strict);
                short intValue14 = (short) (SeedSource.nextInt3() ^ 20294);
                short intValue15 = (short) (SeedSource.nextInt3() ^ 16437);
                int[] iArr11 = new int[1];
                CharCursor cursor11 = new CharCursor("");
                int i11 = 0;
                while (cursor11.hasNext()) {
                    int nextChar11 = cursor11.nextChar();
                    CodePointType of11 = CodePointType.of(nextChar11);
                    iArr11[i11] = CharDecoder.mix(intValue14, i11, of11.width(nextChar11), intValue15, of11);
                    i11++;
                }
                return KeyErrors.appendChars(iArr11, 0, i11, sb8);
            // Cases 1 to 14 return a single field boxed as Object, or a new builder for case 12.
            case 1:
                return this.retryable;
            case 2:
                return this.cached;
            case 3:
                return this.appId;
            case 4:
                return this.policy;
            case 5:
                return this.version;
            case 6:
                return this.callerId;
            case 7:
                return this.legacyCreated;
            case 8:
                return this.nonce;
            case 9:
                return this.secret;
            case 10:
                return this.keyId;
            case 11:
                return this.endpoint;
            case 12:
                // Passes this instance to RequestBuilder43; toBuilder casts the result to
                // CredentialsBuilder.
                return new RequestBuilder43(this);
            case 13:
                return this.strict;
            case 14:
                return this.appName;
            // Unmatched codes return null; a caller that unboxes the result, such as hashCode or a
            // boolean getter, then throws NullPointerException.
            default:
                return null;
        }
    }

    @Override // app.auth.KeyConfig
    public Object dispatch(int operation, Object... args) {
        // Forwards operation and args unchanged, so any case of route can be reached with a
        // suitable code.
        return route(operation, args);
    }

    @Override // app.auth.KeyConfig, java.lang.Object
    public int hashCode() {
        // Passes an empty argument array and unboxes the Integer that route returns.
        return ((Integer) route(12936, new Object[0])).intValue();
    }

    @Override // app.auth.KeyConfig, java.lang.Object
    public boolean equals(Object object) {
        // object travels as args[0], the slot the equality case reads.
        return ((Boolean) route(93308, object)).booleanValue();
    }

    @Override // app.auth.KeyConfig, java.lang.Object
    public String toString() {
        // The result of route is cast to String, so it must be a String for this call to succeed.
        return (String) route(176322, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public String getName() {
        return (String) route(110062, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public URI getEndpoint() {
        return (URI) route(263547, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public int getVersion() {
        return ((Integer) route(8693, new Object[0])).intValue();
    }

    @Override // app.auth.KeyConfig
    @SerializedName("callerID")
    public String getCallerId() {
        return (String) route(55030, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    @SerializedName("appID")
    public String getAppId() {
        return (String) route(159283, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public String getTag() {
        return (String) route(2905, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    @SerializedName("keyID")
    public String getKeyId() {
        return (String) route(254858, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public Category getKeyType() {
        return (Category) route(11588, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    @SerializedName("createdPre2_0")
    public boolean isLegacyCreated() {
        return ((Boolean) route(272231, new Object[0])).booleanValue();
    }

    @Override // app.auth.KeyConfig
    public String getNonce() {
        return (String) route(98472, new Object[0]);
    }

    @Override // app.auth.KeyConfig
    public boolean isTrusted() {
        return ((Boolean) route(202721, new Object[0])).booleanValue();
    }

    @Override // app.auth.KeyConfig
    public boolean isEnabled() {
        return ((Boolean) route(246162, new Object[0])).booleanValue();
    }

    @Override // app.auth.KeyConfig
    public boolean isRequireUserAuth() {
        return ((Boolean) route(83997, new Object[0])).booleanValue();
    }

    @Override // app.auth.KeyConfig
    public CredentialsBuilder toBuilder() {
        // Returns whatever route yields for this code, cast to CredentialsBuilder.
        return (CredentialsBuilder) route(118748, new Object[0]);
    }
}
