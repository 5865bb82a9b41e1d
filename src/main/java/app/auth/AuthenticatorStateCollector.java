/*
 * Groups stored key records by authenticator and turns each group into an ExecutionContext state.
 * getCandidates drives the flow: authenticatorEnrollments reads all records once from the
 * RecordStore, then matches them against every authenticator from the registry. Each match set
 * goes through toState, which copies the authenticator's flags and builds an AccountRegistry
 * through toEnrollmentList. Insertion-ordered maps and sets keep the output in registry order.
 * invoke offers a numeric-code entry point to the same methods.
 */
package app.auth;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.CharDecoderF;
import unnamed.Config;
import unnamed.KeyErrors;

/**
 * 賬戶狀態收集器實現，負責為每個認證器收集其狀態對象。
 * 該類實現了 {@link KeySource} 接口。
 * 
 * @see KeySource
 * @see ExecutionContext
 * @see BiometricSupport
 */
public class AuthenticatorStateCollector implements KeySource {
    /**
     * Log tag shared by all methods, assigned once in the static block when the class loads.
     */
    private static String TAG = "";
    // 記錄存儲，提供已登冊的記錄
    private final RecordStore source;
    // 認證器註冊表，用於獲取所有認證器
    private final AuthenticatorRegistry manager;

    static {
        // 日誌標籤在類載入時解碼
        TAG = TagDecoder.decode("", (short) (MagicNumber.current() ^ 0xffff812d));
    }

    /**
     * 構造函數，初始化 AuthenticatorStateCollector 實例。
     * 
     * @param source 登冊記錄存儲
     * @param manager 認證器註冊表
     */
    public AuthenticatorStateCollector(RecordStore source, AuthenticatorRegistry manager) {
        this.source = source;
        this.manager = manager;
    }

    /**
     * 查找所有認證器及其對應的已登冊記錄。
     * 
     * @return 認證器到已登冊記錄集的映射關係
     * @throws FidoUafException 當讀取記錄失敗時拋出
     */
    private Map<BiometricSupport, Set<KeyConfig>> authenticatorEnrollments() throws FidoUafException {
        String tag = TAG;
        AppLogger.verbose(tag, ReflectionRunner.decode("", (short) (SeedGenerator.getIntValue() ^ 0x7518)), new Object[0]);
        // The start time is taken before the records are read, so the elapsed time logged later
        // includes the store read.
        long beginTime = System.currentTimeMillis();
        // A LinkedHashMap keeps authenticators in the order the registry returns them; an
        // authenticator equal to an earlier one replaces that entry's set.
        Map<BiometricSupport, Set<KeyConfig>> enrollments = new LinkedHashMap();
        try {
            // Records are fetched once and rescanned for each authenticator, so the cost grows as
            // authenticators times records.
            Set<KeyConfig> records = source.getRecords();
            for (BiometricSupport authenticator : manager.authenticators()) {
                Set<KeyConfig> enrollmentsForAuthenticator = new LinkedHashSet();
                for (KeyConfig data : records) {
                    // A record matches when its version equals the authenticator's retry count.
                    // For example, records with versions 1, 2 and 2 against a count of 2 give a
                    // set of the two version-2 records. A record can fall into several sets or
                    // into none.
                    if (data.getVersion() == authenticator.getRetryCount()) {
                        enrollmentsForAuthenticator.add(data);
                    }
                }
                // An authenticator with no matching record still gets an entry, holding an empty
                // set.
                enrollments.put(authenticator, enrollmentsForAuthenticator);
            }
        } catch (SetupException e) {
            StringBuilder sb = new StringBuilder();
            short secret = (short) (SeedGenerator.getIntValue() ^ 0x6ca5);
            int[] encryptedChars = new int[37];
            CharCursor iterator = new CharCursor("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.nextChar();
                CharDecoder instance = CharDecoder.of(ch);
                int w = instance.width(ch);
                encryptedChars[i] = instance.encode(CharDecoderF.combine(secret, secret, secret, i, w));
                i++;
            }
            // The warning text is assembled code point by code point, then the exception's string
            // form is appended.
            AppLogger.warnWithThrowable(tag, e, sb.append(new String(encryptedChars, 0, i)).append(e).toString());
            // The SetupException is wrapped with Config.ERROR_CODE, so callers only ever see
            // FidoUafException from a failed read.
            throw new FidoUafException(Config.ERROR_CODE, e);
        }
        StringBuilder sb = new StringBuilder()
                .append(MessageDecoder.decode("", (short) (MagicNumber.current() ^ 0xffffbbb2), (short) (MagicNumber.current() ^ 0xffffe29f)))
                .append(System.currentTimeMillis() - beginTime);
        short secret = (short) (CipherSeed.value() ^ 0x63b6);
        int[] encryptedChars = new int[3];
        CharCursor iterator = new CharCursor("");
        int i = 0;
        while (iterator.hasNext()) {
            int ch = iterator.nextChar();
            CharDecoder instance = CharDecoder.of(ch);
            int w = instance.width(ch);
            short[] keys = KeyTable.values;
            encryptedChars[i] = instance.encode((keys[i % keys.length] ^ secret + secret + i) + w);
            i++;
        }
        // Logs the elapsed milliseconds after the loop has finished.
        AppLogger.verbose(tag, KeyErrors.appendCodePoints(encryptedChars, 0, i, sb));
        return enrollments;
    }

    /**
     * 將已登冊記錄轉換為賬戶註冊表。
     */
    private AccountRegistry toEnrollmentList(Set<KeyConfig> enrollments) {
        Set<KeyParams2> list = new LinkedHashSet();
        for (KeyConfig data : enrollments) {
            // Each record's name becomes the credential description, and its endpoint is converted
            // through BaseUrlAdapter.fromUri.
            KeyParams2 enrollment = KeyParams2.getDefault()
                    .withAppId(data.getAppId())
                    .withCredentials(Credentials3.create()
                            .setDescription(data.getName())
                            .setCryptoObject(BaseUrlAdapter.fromUri(data.getEndpoint()))
                            .getResult())
                    .withKeyId(data.getKeyId())
                    .withTrusted(data.isTrusted())
                    .build();
            // Built enrollments that are equal collapse into one entry of the set, so the registry
            // can hold fewer entries than there were records.
            list.add(enrollment);
        }
        return AccountRegistry.fromAccounts(list);
    }

    /**
     * 創建特定認證器的狀態對象。
     */
    private ExecutionContext toState(BiometricSupport authenticator, Set<KeyConfig> enrollments) {
        // The authenticator's isEnrollmentAvailable flag is passed to withLimit, and its match set
        // becomes the enrollments registry.
        return ExecutionContext.getDefault()
                .withRetryCount(authenticator.getRetryCount())
                .withLimit(authenticator.isEnrollmentAvailable())
                .withUserEnrollment(authenticator.userEnrollment())
                .withKeyStore(authenticator.getKeyStore())
                .withEnrollments(toEnrollmentList(enrollments))
                .withHardwareSupport(authenticator.isSupportedByHardware())
                .withOsSupport(authenticator.isSupportedByOs())
                .build();
    }

    /**
     * 為每個認證器建立狀態對象，並記錄耗時與結果。
     */
    @Override
    public Set<ExecutionContext> getCandidates() throws FidoUafException {
        long beginTime = System.currentTimeMillis();
        Set<ExecutionContext> states = new LinkedHashSet();
        // Any FidoUafException from the record read propagates out, and no states are returned.
        for (Map.Entry<BiometricSupport, Set<KeyConfig>> entry : authenticatorEnrollments().entrySet()) {
            states.add(toState(entry.getKey(), entry.getValue()));
        }
        String tag = TAG;
        // The elapsed time here covers the whole collection, including the record grouping.
        AppLogger.verbose(tag, NativeLoader.decodeText("", (short) (SeedMixer.hashLong() ^ 0x789d)) + (System.currentTimeMillis() - beginTime) + NetworkUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x7bdd), (short) (RandomGenerator.seedInt() ^ 0x3a33)));
        AppLogger.verbose(tag, ReflectUtil.decodeString("", (short) (MagicNumber.current() ^ 0xffffc1d5), (short) (MagicNumber.current() ^ 0xffff8643)) + states);
        return states;
    }

    /**
     * 按操作碼分發到對應的內部方法，未知操作碼返回 null。
     */
    @SuppressWarnings("unchecked")
    public Object invoke(int opId, Object... params) {
        try {
            // The selector is opId modulo a value computed at call time, and only the remainder
            // chooses the method.
            switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 3:
                    return authenticatorEnrollments();
                case 4:
                    return toState((BiometricSupport) params[0], (Set<KeyConfig>) params[1]);
                case 5:
                    return toEnrollmentList((Set<KeyConfig>) params[0]);
                case 2875:
                    return getCandidates();
                // An unmatched remainder returns null without calling anything.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // 不經包裝地重新拋出任意異常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call site, a checked exception passes
        // through without a throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
