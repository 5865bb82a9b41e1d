/*
 * Runs a biometric authentication task in the background and hands its outcome to callbacks on the
 * main thread. Builder-style setters store the context, server configuration and the error and
 * success callbacks. execute checks that all four are present, then queues a session-start job on
 * a single shared executor. That job builds a session through the injected factories and posts
 * either success or failure back through a main-thread Handler. Most methods funnel a request code
 * into dispatchStatic or dispatchInternal, and each case there holds the real work.
 */
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.CharDecoderA;
import unnamed.StringDecoderG;
import unnamed.ServerConfig;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.ErrorInfo;
import unnamed.CharDecoderE;
import unnamed.CoreServices;
import unnamed.AuthTask;
import unnamed.FlagMixerE;

public class BiometricAuth2 implements AuthTask {
    /**
     * The log tag is assembled once when the class loads, and every log call in this class uses
     * it.
     */
    private static String TAG;
    /**
     * Each instance owns its own initializer, which turns the stored context and configuration
     * into the auth facade when a session starts.
     */
    private final SdkInitializer sdkInitializer;
    private final Executor executor;
    /**
     * Turns the stored context's main Looper into a Handler, so results are delivered on the UI
     * thread.
     */
    private final Function<Looper, Handler> handlerFactory;
    /**
     * Supplies the first step run during guard setup. A failure in this step is reported
     * differently from failures in the later steps.
     */
    private final Supplier<StateHolder> promptFactory;
    /**
     * Builds a session from the facade that the initializer produces. The session is started
     * before success is posted.
     */
    private final Function<ResultProvider4, SecurityBootstrap> sessionFactory;
    /**
     * Supplies the last step in the guard setup sequence.
     */
    private final Supplier<ReflectiveInvoker12> fallbackFactory;
    /**
     * One executor is shared by every instance. It is created lazily under the class lock.
     */
    private static Executor sharedExecutor;
    static {
        TAG = "";
        // The key is derived from a runtime value. Each character is then mixed with that key and
        // its position before the tag string is built.
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffff3e);
        int[] chars = new int[44];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            chars[pos] = type.encode((key ^ pos) + type.width(cp));
            pos++;
        }
        TAG = new String(chars, 0, pos);
    }

    public BiometricAuth2() {
        // The four defaults fill the same slots as the injectable constructor, in the order
        // handler, session, prompt, fallback.
        this(new HandlerFactory3(), new ValueExtractor7(), new ObjectSupplier7(), new ObjectSupplier8());
    }

    public BiometricAuth2(Function<Looper, Handler> handlerFactory, Function<ResultProvider4, SecurityBootstrap> sessionFactory,
                          Supplier<StateHolder> promptFactory, Supplier<ReflectiveInvoker12> fallbackFactory) {
        // Instances share the executor but get their own initializer, so sessions from different
        // instances do not share a facade.
        sdkInitializer = new SdkInitializer();
        executor = getSharedExecutor();
        this.handlerFactory = handlerFactory;
        this.sessionFactory = sessionFactory;
        this.promptFactory = promptFactory;
        this.fallbackFactory = fallbackFactory;
    }

    public static void deliverResult(BiometricAuth2 auth, SecurityBootstrap session) {
        dispatchStatic(127431, auth, session);
    }

    /**
     * These four fields start null and are set by the setters. execute rejects the call if any of
     * them is still missing.
     */
    private Context context;
    private ServerConfig configuration;
    private Consumer<ErrorInfo> errorCallback;
    private Consumer<CoreServices> successCallback;

    // Routes a request code to the static handler it stands for.
    public static Object dispatchStatic(int code, Object... args) {
        // Callers pass large codes, and only the remainder after reducing by the runtime key picks
        // the branch. Unmatched remainders return null.
        switch (code % (DispatchKey.get() ^ 0x512bda34)) {
            case 5:
                ((BiometricAuth2) args[0]).startSession((HandlerExecutor) args[1]);
                return null;
            case 6:
                ((BiometricAuth2) args[0]).notifyError((TrustException) args[1]);
                return null;
            case 7:
                ((BiometricAuth2) args[0]).notifySuccess((SecurityBootstrap) args[1]);
                return null;
            case 13: {
                // Logs the step before it runs and again afterwards with the elapsed time.
                Executable r = (Executable) args[0];
                String label = (String) args[1];
                String logTag = TAG;
                short key = (short) (RandomGenerator.seedInt() ^ 0x5b89);
                int[] chars = new int[7];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    short[] keys = KeyTable.KEYS;
                    chars[pos] = type.encode(width - (keys[pos % keys.length] ^ key + pos));
                    pos++;
                }
                // The label comes first, so the start and end log lines can be matched by step
                // name.
                Object[] startArgs = {label, new String(chars, 0, pos)};
                short formatKey = (short) (KeyStream.getIntValue() ^ 0xffffaa7b);
                int[] formatChars = new int[14];
                CharCursor formatCursor = new CharCursor("");
                int formatPos = 0;
                while (formatCursor.hasNext()) {
                    int cp = formatCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    formatChars[formatPos] = FlagMixerE.mix(formatKey, formatKey, formatPos, type.width(cp), type);
                    formatPos++;
                }
                String msg = new String(formatChars, 0, formatPos);
                AppLogger.verbose(logTag, msg, startArgs);
                // The end line carries the label, a second text, the elapsed milliseconds and a
                // unit text. If execute throws, timing and the end line are skipped and the
                // exception propagates.
                Object[] endArgs = new Object[4];
                endArgs[0] = label;
                long start = System.currentTimeMillis();
                r.execute();
                String endTag = TAG;
                Long elapsed = System.currentTimeMillis() - start;
                endArgs[1] = LabelDecoder.decode("", (short) (OffsetSource.get() ^ 0x35a));
                endArgs[2] = elapsed;
                endArgs[3] = UnitDecoder.decode("", (short) (ShiftSource.get() ^ 0x679a), (short) (ShiftSource.get() ^ 0x1c5d));
                AppLogger.verbose(endTag, msg, endArgs);
                return null;
            }
            case 14: {
                Executor result;
                // Locking on the class means two threads calling first at the same time still
                // create only one pool.
                synchronized (BiometricAuth2.class) {
                    result = sharedExecutor;
                    if (result == null) {
                        // Core and maximum size are both 1 and the queue is unbounded, so queued
                        // jobs run one at a time in submission order.
                        ThreadPoolExecutor created = new ThreadPoolExecutor(1, 1, 20L, TimeUnit.SECONDS,
                                new LinkedBlockingQueue<>(),
                                new NamedThreadFactory(StringDecoder.decode("",
                                        (short) (MaskSource.get() ^ 0xffffd43d))));
                        // With core timeout allowed, the single thread exits after 20 idle seconds
                        // and is recreated on the next submit. No idle thread is kept alive.
                        created.allowCoreThreadTimeOut(true);
                        sharedExecutor = created;
                        result = created;
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    // Routes a request code to the instance handler it stands for.
    private Object dispatchInternal(int code, Object... args) {
        try {
            switch (code % (DispatchKey.get() ^ 0x512bda34)) {
                case 1: {
                    // The setter rejects null and returns this, so the calls can be chained.
                    ServerConfig val = (ServerConfig) args[0];
                    Objects.requireNonNull(val);
                    configuration = val;
                    return this;
                }
                case 15: {
                    HandlerExecutor h = (HandlerExecutor) args[0];
                    try {
                        // Guard verification runs first, so a failed check throws before any
                        // facade or session is created.
                        checkInitializationGuards();

                        ResultProvider4 facade = this.sdkInitializer.createAuth(this.context, this.configuration);

                        // The session is built from the facade through the injected factory. This
                        // lets a test supply its own session type.
                        SecurityBootstrap session = (SecurityBootstrap) FunctionInvoker.invoke(this.sessionFactory, facade);
                        session.start();

                        // Success is posted to the main-thread executor, not called directly, so
                        // the success callback runs on the UI thread.
                        h.runOnMainThread(new ConsumeTask(this, session));

                    } catch (TrustException e) {
                        AppLogger.warnWithThrowable(TAG, e, (Object) (MessageDecoder.decode("",
                                (short) (KeyStream.getIntValue() ^ 0xffffa43e)) + e));
                        h.runOnMainThread(new EnrollmentTask2(this, e));
                    }
                    return null;
                }
                case 11: {
                    // The value stays 1 until the prompt-factory step finishes, so the catch can
                    // tell a first-step failure from a later one.
                    int firstStep = 1;
                    try {
                        runWithLog((Executable) SupplierUtil2.get(this.promptFactory), "");
                        firstStep = 0;
                        runWithLog(new ReflectiveCaller2(), "");
                        runWithLog(new DefaultResultSource(), "");
                        runWithLog(new ReflectiveInvoker7(), "");
                        runWithLog((Executable) SupplierUtil2.get(this.fallbackFactory), "");
                        return null;
                    } catch (Exception e) {
                        // initGuards runs before the error is logged, whichever step failed.
                        initGuards();
                        String logTag = TAG;
                        if (firstStep != 0) {
                            short key = (short) (MaskSource.get() ^ 0xffffa87d);
                            short step = (short) (MaskSource.get() ^ 0xfffff266);
                            int[] chars = new int[48];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                chars[pos] = type.encode((pos * step ^ key) + type.width(cp));
                                pos++;
                            }
                            Object[] logArgs = new Object[1];
                            String message = new String(chars, 0, pos);
                            logArgs[0] = message;
                            AppLogger.error(logTag, e, logArgs);
                            // A first-step failure is logged and rethrown wrapped with the same
                            // message.
                            throw new WrappedException6(message, e);
                        }
                        short key = (short) (RandomGenerator.seedInt() ^ 0x170a);
                        int[] chars = new int[52];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            chars[pos] = CharDecoderE.decode(key, pos, type.width(cp), type);
                            pos++;
                        }
                        AppLogger.error(logTag, e, new String(chars, 0, pos));
                        // A failure in any later step is logged separately and rethrown as an
                        // initialization error carrying the original exception.
                        throw new InitializationException(ErrorTextDecoder.decode("",
                                (short) (RandomGenerator.seedInt() ^ 0x50e5), (short) (RandomGenerator.seedInt() ^ 0x71e1)), e);
                    }
                }
                case 12:
                    // Guard verification reads the stored application context, so withContext or
                    // context must have been called first.
                    new InitializationGuard(this.context).verify();
                    return null;
                case 16: {
                    SecurityBootstrap s = (SecurityBootstrap) args[0];
                    // The started session is handed to the success callback as given.
                    ConsumerUtil11.accept(this.successCallback, s);
                    return null;
                }
                case 17: {
                    TrustException e = (TrustException) args[0];
                    // The exception is wrapped into the error type the callback accepts, not
                    // passed through raw.
                    ConsumerUtil10.accept(this.errorCallback, ExceptionWrapper2.wrap(e));
                    return null;
                }
                case 2: {
                    Context val = (Context) args[0];
                    Objects.requireNonNull(val);
                    // The application context is stored instead of the given one, so the task does
                    // not hold a shorter-lived context such as an Activity.
                    this.context = val.getApplicationContext();
                    return this;
                }
                case 395: {
                    ServerConfig cfg = (ServerConfig) args[0];
                    // Both cases delegate to the public setters, which re-enter this dispatcher
                    // with their own codes.
                    return this.withConfiguration(cfg);
                }
                case 408: {
                    Context ctx = (Context) args[0];
                    return this.withContext(ctx);
                }
                case 651: {
                    String logTag = TAG;
                    Object[] logArgs = new Object[0];
                    short logKey = (short) (DispatchKey.get() ^ 0xffffb79c);
                    int[] logChars = new int[53];
                    CharCursor logCursor = new CharCursor("");
                    int logPos = 0;
                    while (logCursor.hasNext()) {
                        int cp = logCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        logChars[logPos] = CharDecoderD.decode(logKey, logPos, type.width(cp), type);
                        logPos++;
                    }
                    StringDecoderG.log(logChars, 0, logPos, logTag, logArgs);
                    // Context, configuration, error callback and success callback are checked in
                    // that order. The first missing one throws NullPointerException with its own
                    // message, before anything is queued.
                    Objects.requireNonNull(this.context, SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4ed0), (short) (RandomGenerator.seedInt() ^ 0x7511)));
                    ServerConfig cfg = this.configuration;
                    short cfgKey = (short) (KeyStream.getIntValue() ^ 0xfffff5ee);
                    short cfgStep = (short) (KeyStream.getIntValue() ^ 0xffffa270);
                    int[] cfgChars = new int[18];
                    CharCursor cfgCursor = new CharCursor("");
                    int cfgPos = 0;
                    while (cfgCursor.hasNext()) {
                        int cp = cfgCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        cfgChars[cfgPos] = CharDecoderA.decode(cfgKey, cfgPos, type.width(cp), cfgStep, type);
                        cfgPos++;
                    }
                    Objects.requireNonNull(cfg, new String(cfgChars, 0, cfgPos));
                    Consumer<ErrorInfo> err = this.errorCallback;
                    short errKey = (short) (SeedGenerator.getIntValue() ^ 0x1ce2);
                    short errStep = (short) (SeedGenerator.getIntValue() ^ 0x1891);
                    int[] errChars = new int[18];
                    CharCursor errCursor = new CharCursor("");
                    int errPos = 0;
                    while (errCursor.hasNext()) {
                        int cp = errCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        errChars[errPos] = CharDecoder.decode(errKey, errPos, type.width(cp), errStep, type);
                        errPos++;
                    }
                    Objects.requireNonNull(err, new String(errChars, 0, errPos));
                    Consumer<CoreServices> suc = this.successCallback;
                    short sucBase = (short) (SeedGenerator.getIntValue() ^ 0x4ec2);
                    short sucStep = (short) (SeedGenerator.getIntValue() ^ 0xbf3);
                    int[] sucChars = new int[39];
                    CharCursor sucCursor = new CharCursor("");
                    int sucPos = 0;
                    while (sucCursor.hasNext()) {
                        int cp = sucCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int width = type.width(cp);
                        short[] keys = KeyTable.KEYS;
                        sucChars[sucPos] = type.encode((keys[sucPos % keys.length] ^ sucPos * sucStep + (sucBase + sucBase)) + width);
                        sucPos++;
                    }
                    Objects.requireNonNull(suc, new String(sucChars, 0, sucPos));
                    // The Handler is created on the stored context's main Looper. Everything
                    // posted through the executor below therefore lands on the UI thread.
                    Handler ui = (Handler) FunctionInvoker.invoke(this.handlerFactory, this.context.getMainLooper());
                    HandlerExecutor ex = new HandlerExecutor(ui);
                    // The session start is handed to the shared background executor, so execute
                    // returns at once. The outcome arrives later through the Handler.
                    this.executor.execute(new CallbackRunnable7(this, ex));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked or not, is rethrown unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static void deliverError(BiometricAuth2 auth, HandlerExecutor h) {
        dispatchStatic(153493, auth, h);
    }

    private void initGuards() {
        dispatchInternal(205628);
    }

    private void notifyError(TrustException e) {
        dispatchInternal(194049, e);
    }

    private void notifySuccess(SecurityBootstrap session) {
        dispatchInternal(280928, session);
    }

    public static void deliverFailure(BiometricAuth2 auth, TrustException e) {
        dispatchStatic(28966, auth, e);
    }

    private void startSession(HandlerExecutor h) {
        dispatchInternal(98479, h);
    }

    private static void runWithLog(Executable r, String label) {
        dispatchStatic(173773, r, label);
    }

    /**
     * This lock and the one inside the executor case both use the class monitor, so lazy creation
     * happens at most once.
     */
    private static synchronized Executor getSharedExecutor() {
        return (Executor) dispatchStatic(110062);
    }

    @Override
    public BiometricAuth2 onError(Consumer<ErrorInfo> callback) {
        // Unlike the other setters, this one stores the callback directly instead of going through
        // the dispatcher, and it rejects null immediately.
        Objects.requireNonNull(callback);
        this.errorCallback = ConsumerCasts7.asConsumer(callback);
        return this;
    }

    private void checkInitializationGuards() {
        dispatchInternal(234587);
    }

    public BiometricAuth2 withConfiguration(ServerConfig cfg) {
        return (BiometricAuth2) dispatchInternal(37649, cfg);
    }

    public BiometricAuth2 withContext(Context ctx) {
        return (BiometricAuth2) dispatchInternal(115842, ctx);
    }

    /**
     * This is a public entry that sends a raw request code straight to the instance dispatcher.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public AuthTask configuration(ServerConfig cfg) {
        return (AuthTask) this.dispatchInternal(162571, cfg);
    }

    @Override
    public AuthTask context(Context ctx) {
        return (AuthTask) this.dispatchInternal(246568, ctx);
    }

    @Override
    public void execute() {
        // execute is the single trigger. It validates state and schedules the work, but nothing in
        // this call waits for the result.
        this.dispatchInternal(142555);
    }

    @Override
    public BiometricAuth2 onSuccess(Consumer<CoreServices> callback) {
        Objects.requireNonNull(callback);
        this.successCallback = ConsumerCasts4.cast(callback);
        return this;
    }

    // Throws any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the JVM does no runtime type check and a checked
        // throwable passes undeclared. The RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
