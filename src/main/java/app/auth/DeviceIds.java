/*
 * Reads identity details of the installed app and parses authenticator data. Most instance calls,
 * and the static describe methods through formatFailure, pass a fixed opcode to a switch whose
 * case is that opcode's remainder by a modulus computed at run time, so the branch taken depends
 * on that value. The hash path gets the package info, picks one signer, parses it as a
 * certificate, digests its encoding with the injected DigestFactory and appends Base64 of the
 * digest to a computed prefix. findKeyIdFromRegAssertion walks three nested tag-length-value
 * layers to reach a key entry, and two static helpers convert between enum sets and OR-ed bit
 * masks.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.CharMixer;
import unnamed.FlagMixerE;
import unnamed.KeyEncoding;

/**
 * デバイス識別用の共有ユーティリティ。
 * 
 * パッケージ情報・署名情報の取得など、インストール環境固有の処理と、
 * 認証器データのコンテナ（TLV 形式）をパースする共通処理を提供する。
 */
public class DeviceIds {

    /** バイト配列の各バイトを書式化して連結する。 */
    public String formatBytes(byte[] bytes) {
        // Wraps the array in its own Object[] so that it reaches dispatch as _args[0].
        return (String) dispatch(8689, new Object[]{bytes});
    }

    /** 例外を表面化する可読な文字列に変換する。 */
    public static String describeError(Throwable prior) {
        // Static, so it goes through formatFailure instead of the instance dispatch; if the
        // remainder matches no case, default returns null and so does this method.
        return (String) formatFailure(156395, prior);
    }

    /** reqInfo を表面化する可読な文字列に変換する。 */
    public static String describeResult(RequestInfo reqInfo) {
        // Same route as describeError; a failure carried by reqInfo is itself described through
        // describeError inside the selected branch.
        return (String) formatFailure(20282, reqInfo);
    }

    /**
     * Both collaborators are kept for the object's lifetime: platformInfo picks the API-level
     * branch when signatures are read, and digestProvider supplies the MessageDigest used by the
     * hash path.
     */
    public DeviceIds(DigestFactory digestProvider, ApiLevelChecker platformInfo) {
        this.digestProvider = digestProvider;
        this.platformInfo = platformInfo;
    }
    private final DigestFactory digestProvider;
    private final ApiLevelChecker platformInfo;

    /**
     * Private; the signer-selection branch calls it for the PackageInfo whose signature fields it
     * reads.
     */
    private android.content.pm.PackageInfo getPackageInfo2(Context context) {
        return (android.content.pm.PackageInfo) dispatch(249065, context);
    }

    /**
     * The result is cast to Signature, so the selected case must return a Signature or null.
     */
    public android.content.pm.Signature getSignature(Context context) {
        return (android.content.pm.Signature) dispatch(69509, context);
    }

    public String getPackageName2(Context context) {
        return (String) dispatch(153491, context);
    }

    /**
     * Re-entrant: the hashing branch calls getSignature, which dispatches again on the same
     * instance before the digest is computed.
     */
    public String getSignatureHash(Context context) {
        return (String) dispatch(194036, context);
    }

    /**
     * Forwards any opcode and arguments unchanged; callers must pass arguments in the shape that
     * the selected case casts _args to, or a ClassCastException follows.
     */
    public Object invoke(int opcode, Object... _args) {
        return dispatch(opcode, _args);
    }


    // opcode を実行時に求めた法で割った余りで処理を選ぶ
    public static Object formatFailure(int opcode, Object... _args) {
        // The case label is the remainder, so the same opcode selects a different branch if the
        // computed modulus differs; unmatched remainders reach default and give null.
        int _mode = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (_mode) {
            case 11: {
                // Picks the text by exception type: security exceptions keep their full toString,
                // I/O exceptions give only the class, and others give their message, or their
                // class when the message is null. Example: an IOException with message "disk full"
                // yields "class java.io.IOException", and the message is dropped.
                Throwable prior = (Throwable) _args[0];
                if (prior instanceof GeneralSecurityException) {
                    return prior.toString();
                }
                if (prior instanceof IOException) {
                    return prior.getClass().toString();
                }
                String head = prior.getMessage();
                if (head == null) {
                    return prior.getClass().toString();
                }
                return head;
            }
            case 10: {
                RequestInfo reqInfo = (RequestInfo) _args[0];
                // HttpResponse is tested first, so a value that is both an HttpResponse and an
                // ExceptionProvider takes the HTTP form.
                boolean isHttp = reqInfo instanceof HttpResponse;
                // Trailing text shared by both formatted branches and appended last.
                String suffix = RuntimeProbe.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xfcd));

                if (isHttp) {
                    HttpResponse response = (HttpResponse) reqInfo;
                    // HTTP form, in order: a computed prefix, the server, a computed separator,
                    // the status code, a second separator, the method, then the shared suffix.
                    StringBuilder sb = new StringBuilder()
                            .append(RuntimeProbe2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x518a)))
                            .append(response.server());
                    short k0 = (short) (SeedSource.nextInt3() ^ 0x6665);
                    short k1 = (short) (SeedSource.nextInt3() ^ 0x7a57);
                    int[] buf = new int[13];
                    CharCursor cur = new CharCursor("");
                    int n = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buf[n] = CharMixer.decodeCodePoint(k0, n, type.width(cp), k1, type);
                        n++;
                    }
                    StringBuilder withStatus = sb.append(new String(buf, 0, n)).append(response.statusCode());
                    short k2 = (short) (MersenneTwister.nextInt() ^ 0x929a);
                    int[] buf2 = new int[9];
                    CharCursor cur2 = new CharCursor("");
                    int n2 = 0;
                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buf2[n2] = type.encode((k2 ^ n2) + type.width(cp));
                        n2++;
                    }
                    return withStatus.append(new String(buf2, 0, n2))
                            .append(response.method())
                            .append(suffix)
                            .toString();
                }

                // Failure form places describeError of the carried throwable between the server
                // and the suffix, so the masking rules of the throwable branch apply here too.
                if (reqInfo instanceof ExceptionProvider) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ReflectionHelper3.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x6842), (short) (RandomGenerator.seedInt() ^ 0x3e50)));
                    sb.append(reqInfo.server());
                    short k0 = (short) (RandomGenerator.seedInt() ^ 0x58ef);
                    int[] buf = new int[12];
                    CharCursor cur = new CharCursor("");
                    int n = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buf[n] = CharDecoderE.decodeCodePoint(k0, n, type.width(cp), type);
                        n++;
                    }
                    Appender.appendCodePoints(buf, 0, n, sb);
                    return sb.append(describeError(((ExceptionProvider) reqInfo).getFailure()))
                            .append(suffix)
                            .toString();
                }

                // Any other RequestInfo falls back to its own toString.
                return reqInfo.toString();
            }
            default:
                return null;
        }
    }

    // opcode を実行時に求めた法で割った余りで処理を選ぶ
    private Object dispatch(int opcode, Object... _args) {
        int _mode = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (_mode) {
            case 1: {
                byte[] bytes = (byte[]) _args[0];
                // Null gives an empty string instead of an exception; an empty array also gives an
                // empty string because the loop appends nothing.
                if (bytes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                // Each byte is formatted on its own with a pattern rebuilt on every pass, and the
                // pieces are concatenated in array order.
                for (byte b : bytes) {
                    Object[] formatArgs = {b};
                    short k0 = (short) (SeedGenerator.getIntValue() ^ 0x5774);
                    short k1 = (short) (SeedGenerator.getIntValue() ^ 0x3e41);
                    int[] buf = new int[4];
                    CharCursor cur = new CharCursor("");
                    int n = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buf[n] = type.encode(type.width(cp) - (n * k1 ^ k0));
                        n++;
                    }
                    // formatArgs holds the byte boxed as a Byte, so the pattern receives a signed
                    // value between -128 and 127.
                    sb.append(String.format(new String(buf, 0, n), formatArgs));
                }
                return sb.toString();
            }
            case 9: {
                Context context = (Context) _args[0];
                try {
                    // From API 28 the signing-certificate flag is requested, which fills
                    // signingInfo; older levels request the legacy flag, which fills the
                    // signatures array that the signer branch reads, so both branches must agree
                    // on the same API check.
                    if (platformInfo.isApi28OrLater()) {
                        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    }
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                } catch (PackageManager.NameNotFoundException e) {
                    short k0 = (short) (SeedGenerator.getIntValue() ^ 0x7620);
                    short k1 = (short) (SeedGenerator.getIntValue() ^ 0x33e9);
                    int[] buf = new int[68];
                    CharCursor cur = new CharCursor("");
                    int n = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int value = type.width(cp);
                        short[] keys = ShortKeys.VALUES;
                        buf[n] = type.encode((keys[n % keys.length] ^ n * k1 + (k0 + k0)) + value);
                        n++;
                    }
                    throw new IllegalStateException(new String(buf, 0, n), e);
                }
            }
            case 3: {
                Context context = (Context) _args[0];
                return context.getPackageName();
            }
            case 4: {
                Context context = (Context) _args[0];
                try {
                    // 電子署名情報を取得
                    android.content.pm.Signature sig = getSignature(context);
                    // The signature bytes are the encoded signing certificate, which is why they
                    // can be handed straight to CertificateFactory.
                    byte[] sigBytes = sig.toByteArray();

                    // 証明書本体をハッシュ化する
                    ByteArrayInputStream in = new ByteArrayInputStream(sigBytes);
                    // The certificate type name is assembled at run time instead of being a
                    // literal.
                    CertificateFactory cf = CertificateFactory.getInstance(TextDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xea18), (short) (KeyStream.getIntValue() ^ 0xe565)));
                    Certificate cert = cf.generateCertificate(in);

                    short k0 = (short) (RandomSource.nextInt() ^ 0xed33);
                    short k1 = (short) (RandomSource.nextInt() ^ 0xbf24);
                    int[] buf = new int[7];
                    CharCursor cur = new CharCursor("");
                    int n = 0;
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buf[n] = CharDecoder.decodeCodePoint(k0, n, type.width(cp), k1, type);
                        n++;
                    }
                    // Algorithm name handed to digestProvider; it is built the same way as the
                    // other labels, so changing the digest means changing this computed text.
                    String algorithm = new String(buf, 0, n);

                    // ハッシュの算出
                    MessageDigest digest = digestProvider.getDigest(algorithm);
                    StringBuilder sb = new StringBuilder();

                    short k2 = (short) (RandomGenerator.seedInt() ^ 0x2392);
                    short k3 = (short) (RandomGenerator.seedInt() ^ 0x5618);
                    int[] buf2 = new int[21];
                    CharCursor cur2 = new CharCursor("");
                    int n2 = 0;
                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int value = type.width(cp);
                        short[] keys = ShortKeys.VALUES;
                        buf2[n2] = type.encode((keys[n2 % keys.length] ^ n2 * k3 + (k2 + k2)) + value);
                        n2++;
                    }
                    String prefix = new String(buf2, 0, n2);

                    // The value is the computed prefix followed by the digest of the certificate's
                    // encoding in unpadded, unwrapped Base64; for a 32-byte digest the Base64 part
                    // is 43 characters.
                    String sha256 = sb.append(prefix)
                            .append(Base64.encodeToString(digest.digest(cert.getEncoded()), Base64.NO_PADDING | Base64.NO_WRAP))
                            .toString();

                    // Logs the full value at verbose level under the class tag before returning
                    // it.
                    AppLogger.verbose(logTag, RuntimeProbe.decodeString("", (short) (KeyStream.getIntValue() ^ 0x87be)) + sha256);
                    return sha256;
                } catch (CertificateException | NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 5: {
                Context context = (Context) _args[0];
                PackageInfo info = getPackageInfo2(context);

                Signature[] signatures;
                if (platformInfo.isApi28OrLater()) {
                    // API28 以降は SigningInfo の署名者を使用
                    signatures = SigningInfoHelper.getApkContentsSigners(SigningInfoGetter.signingInfoOf(info));
                } else {
                    // Before API 28 the legacy signatures array filled by the older flag is used.
                    signatures = info.signatures;
                }
                // 複数ある場合は整列してから先頭を選ぶ
                Signature firstSig;
                // One signer is returned directly; with several, the array is sorted in place by
                // SignatureComparator, so the pick follows the comparator's order instead of the
                // order the platform returned.
                if (signatures.length == 1) {
                    firstSig = signatures[0];
                } else {
                    Arrays.sort(signatures, new SignatureComparator());
                    firstSig = signatures[0];
                }

                return firstSig;
            }
            default:
                return null;
        }
    }


    /**
     * Log tag shared by every logging call in this class; filled once in the static initializer.
     */
    private static String logTag = "";
    /**
     * Set once in the static block below from a label computed at class load.
     */
    private static final String decodedSpare;
    static {
        logTag = "";
        // Assigned during class initialization so the tag is ready before any method logs with it.
        logTag = TextDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0x8bf9), (short) (RandomSource.nextInt() ^ 0xaf8b));
        String str;
        short k0 = (short) (SeedSource.nextInt3() ^ 0x1136);
        short k1 = (short) (SeedSource.nextInt3() ^ 0x78be);
        int[] buf = new int[21];
        int n = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int cp = cur.nextChar();
            CodePointType type = CodePointType.of(cp);
            int decoded = CharDecoder.decodeCodePoint(k0, n, type.width(cp), k1, type);
            buf[n++] = decoded;
        }
        str = new String(buf, 0, n);
        decodedSpare = str;

    }
    /**
     * ORs the mask of every element together; an empty set gives 0, and overlapping masks merge.
     * Example: masks 1 and 4 give 5.
     */
    public static <T> int bitFieldsForSet(Function<T, Integer> bitField, Set<T> fields) {
        int bitFields = 0;
        for (T field : fields) {
            bitFields |= bitField.apply(field);
        }
        return bitFields;
    }

    /**
     * Inverse of bitFieldsForSet: keeps each constant whose mask shares at least one bit with
     * bitFields, in declaration order. Example: with masks A=1, B=2, C=4 and bitFields 5, the
     * result is {A, C}; bits that match no constant are ignored.
     */
    public static <T extends Enum<T>> Set<T> setForBitFields(Class<T> clazz, Function<T, Integer> bitField, int bitFields) {
        Set<T> fields = new LinkedHashSet<>();
        for (T field: EnumSet.allOf(clazz)) {
            if ((bitField.apply(field) & bitFields) != 0) {
                fields.add(field);
            }
        }
        // EnumSet.copyOf throws on an empty collection, so the empty case goes to noneOf instead.
        return fields.isEmpty() ? EnumSet.noneOf(clazz) : EnumSet.copyOf(fields);
    }

    /**
     * 登録アサーションから、認証器に登録されている鍵 ID を検索する。
     *
     * TLV (Tag-Length-Value) 形式のデータコンテナをパースして、鍵エントリを抽出する。
     *
     * @param attestation 登録処理での応答 元のデータ（バイト配列）
     * @return 取り出した鍵 ID。なければ Optional.empty()
     */
    public Optional<KeyEncoding> findKeyIdFromRegAssertion(byte[] attestation) {
        // Label texts for the verbose log lines are computed before parsing starts.
        short k0 = (short) (RandomSource.nextInt() ^ 0xeacd);
        int[] buf = new int[11];
        CharCursor cur = new CharCursor("");
        int n = 0;
        while (cur.hasNext()) {
            int cp = cur.nextChar();
            CodePointType type = CodePointType.of(cp);
            int value = type.width(cp);
            short[] keys = ShortKeys.VALUES;
            buf[n] = type.encode(value - (keys[n % keys.length] ^ k0 + n));
            n++;
        }
        String lengthLabel = new String(buf, 0, n);

        short k1 = (short) (MersenneTwister.nextInt() ^ 0xa222);
        int[] buf1 = new int[7];
        CharCursor cur1 = new CharCursor("");
        int n1 = 0;
        while (cur1.hasNext()) {
            int cp = cur1.nextChar();
            CodePointType type = CodePointType.of(cp);
            buf1[n1] = FlagMixerE.decodeCodePoint(k1, k1, n1, type.width(cp), type);
            n1++;
        }
        String tagLabel = new String(buf1, 0, n1);

        // try-with-resources closes each reader, including on the early return from the innermost
        // loop.
        try (ByteStreamReader in1 = new ByteStreamReader(attestation)) {
            // TLV (Tag-Length-Value) 形式のコンテナを読み進める
            int tag1 = ByteUtils.readInt(in1); // 第1タグ
            int len1 = ByteUtils.readInt(in1); // 第1値長

            // 外側はリスト項目型固定
            if (HeaderInfo.TYPE_LIST.equals(HeaderInfo.typeOf(tag1))) {
                // The outer value is copied into its own buffer, so the inner loop's available()
                // counts only the list's bytes and ignores any data after it.
                byte[] encodedData = in1.readBytes(len1);
                try (ByteStreamReader in2 = new ByteStreamReader(encodedData)) {
                    // listListValue の内容を Tag-Length-Value パース
                    while (in2.available() > 0) {
                        int tag2 = ByteUtils.readInt(in2); // 第2タグ
                        int len2 = ByteUtils.readInt(in2); // 第2値長
                        AppLogger.verbose(logTag, tagLabel + tag2);
                        AppLogger.verbose(logTag, lengthLabel + len2);
                        if (HeaderInfo.TYPE_ITEM.equals(HeaderInfo.typeOf(tag2))) {
                            AppLogger.verbose(logTag, DescribedApi.decodeString("", (short) (EntropySource.nextInt2() ^ 0x87ba), (short) (EntropySource.nextInt2() ^ 0xba6e)));
                            // The item value gets its own reader, so the entry scan stops at the
                            // item's end instead of running into the next item.
                            byte[] mapListValue = in2.readBytes(len2);
                            try (ByteStreamReader in3 = new ByteStreamReader(mapListValue)) {
                                // mapListValue の内容を Tag-Length-Value パース
                                while (in3.available() > 0) {
                                    int tag3 = ByteUtils.readInt(in3); // 第3タグ
                                    int len3 = ByteUtils.readInt(in3); // 第3値長
                                    AppLogger.verbose(logTag, tagLabel + tag3);
                                    AppLogger.verbose(logTag, lengthLabel + len3);
                                    if (HeaderInfo.TYPE_ENTRY.equals(HeaderInfo.typeOf(tag3))) {
                                        // 鍵 ID そのものが第3値として得られる
                                        AppLogger.verbose(logTag, LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xf74f)));
                                        byte[] keyIdValue = in3.readBytes(len3);
                                        // Returns on the first entry found, so later entries and
                                        // items are never examined.
                                        return NonNullOptionalFactory.ofNonNull(KeyEncoding.Parser.parse(keyIdValue));
                                    } else {
                                        // キー以外のデータは Skip する
                                        in3.readBytes(len3);
                                    }
                                }
                            }
                        } else {
                            // 項目でない値は Skip する
                            in2.readBytes(len2);
                        }
                    }
                }
                // Reached when no item held an entry; a list without entries gives empty.
                AppLogger.verbose(logTag, MessageDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xa800)));
                return Optional.empty();
            } else {
                // A non-list outer tag is logged with its value and gives empty without reading
                // further.
                AppLogger.verbose(logTag, TextUnmasker.decode("", (short) (MersenneTwister.nextInt() ^ 0xa12f)) + tag1);
                return Optional.empty();
            }
        } catch (IOException e) {
            short k2 = (short) (RandomSource.nextInt() ^ 0xbb81);
            short k3 = (short) (RandomSource.nextInt() ^ 0xa253);
            int[] buf2 = new int[38];
            CharCursor cur2 = new CharCursor("");
            int n2 = 0;
            while (cur2.hasNext()) {
                int cp = cur2.nextChar();
                CodePointType type = CodePointType.of(cp);
                buf2[n2] = CharDecoder.decodeOffsetCodePoint(k2, n2, type.width(cp), k3, type);
                n2++;
            }
            AppLogger.logException(logTag, e, new String(buf2, 0, n2), e);
            return Optional.empty();
        } catch (FidoException e) {
            // A FidoException raised inside the try is likewise logged and reported as empty.
            AppLogger.logException(logTag, e, StringUnmasker.decode("", (short) (RandomSource.nextInt() ^ 0xd404)), e);
            return Optional.empty();
        }
    }
}
