/*
 * Builds a thread pool and declares a visitor over the auth types, where each visit method turns
 * one concrete type into a result for that type. The static createExecutor picks a case from its
 * selector's remainder modulo a runtime value from ConstantProvider; case 102 builds a
 * ThreadPoolExecutor sized by the number of AuthState constants and named through
 * NamedThreadFactory. defaultExecutor routes through createExecutor with a fixed selector and
 * casts the result. Subclasses implement every visit method and the abstract dispatch.
 */
package app.auth;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.CodePointDecoder;

public abstract class ExecutorFactory {

    /**
     * Keeps no state, so each call that reaches case 102 builds a new pool; a caller that needs
     * one shared pool must keep the returned executor itself. Remainders other than 102 give null.
     */
    public static Object createExecutor(int raw, Object... args) {
        switch (raw %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 102:{
            // Pool size follows the count of AuthState constants, capped at 10: with 4 constants
            // the pool has 4 threads, with 15 it has 10. An empty AuthState would make both sizes
            // 0, and ThreadPoolExecutor throws IllegalArgumentException when the maximum size is
            // not positive.
            int pool_size = Math.min( 10, AuthState.values().length);
            // The queue is unbounded, so submitted tasks wait rather than being rejected, and the
            // pool never grows past its core size because extra threads start only when the queue
            // refuses a task.
            BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            short key = (short) (SeedSource.nextInt3() ^ 0x5a18);
            int[] codePoints = new int[23];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            // Each code point from the cursor is decoded with the key and its index and stored at
            // idx; idx ends as the count used to build the name, and the cursor must yield no more
            // than 23 code points.
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[idx] = CodePointDecoder.decode(key, idx, type.width(codePoint), type);
                idx++;
            }
            String name = new String(codePoints, 0, idx);
            // Threads created by the pool take their names from this factory, using the string
            // built above.
            NamedThreadFactory threadFactory = new NamedThreadFactory(name);
            // Core and maximum size are equal, so the pool is fixed-size; 30 seconds is the idle
            // keep-alive time.
            ThreadPoolExecutor executor = new ThreadPoolExecutor( pool_size, pool_size, 30, TimeUnit.SECONDS, queue, threadFactory);
            // Lets even core threads end after 30 idle seconds, so an unused pool shrinks to no
            // threads, and new tasks start threads again when needed.
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }
        }
        return null;
    }

    /**
     * Casts the createExecutor result, so the fixed selector must reach the case that returns an
     * executor; a null result passes through unchanged.
     */
    public static Executor defaultExecutor() {
        return (Executor) createExecutor(40646);
    }

    /**
     * Each subclass supplies its own selector-based dispatch, following the same pattern as the
     * static createExecutor.
     */
    public abstract Object dispatch(int raw, Object... args);

    /**
     * Visitor entry for one concrete type: a subclass returns the Executable that handles the
     * given instance. The visit methods below follow the same shape, one per type.
     */
    public abstract Executable visitAltHandler(AltHandler arg0);

    public abstract Executable visitAltStateProvider(AltStateProvider arg0);

    public abstract Executable visitBackgroundWorker(BackgroundWorker arg0);

    public abstract Executable visitConstantStateHolder(ConstantStateHolder arg0);

    public abstract Executable visitController(Controller arg0);

    public abstract Executable visitDefaultAuthState(DefaultAuthState arg0);

    public abstract Executable visitDefaultCallback(DefaultCallback arg0);

    public abstract Executable visitDefaultClientHandle(DefaultClientHandle arg0);

    public abstract Executable visitDefaultConfig(DefaultConfig arg0);

    public abstract Executable visitDefaultConfigProvider(DefaultConfigProvider arg0);

    public abstract Executable visitDefaultHandler(DefaultHandler arg0);

    public abstract Executable visitDefaultHandler2(DefaultHandler2 arg0);

    public abstract Executable visitDefaultHandler3(DefaultHandler3 arg0);

    public abstract Executable visitDefaultProvider(DefaultProvider arg0);

    public abstract Executable visitDefaultProvider3(DefaultProvider3 arg0);

    public abstract Executable visitDefaultProvider8(DefaultProvider8 arg0);

    public abstract Executable visitDefaultResultFactory(DefaultResultFactory arg0);

    public abstract Executable visitDefaultResultProvider(DefaultResultProvider arg0);

    public abstract Executable visitDefaultResultSource(DefaultResultSource arg0);

    public abstract Executable visitDefaultSessionHandler(DefaultSessionHandler arg0);

    public abstract Executable visitDefaultSessionSource(DefaultSessionSource arg0);

    public abstract Executable visitDefaultState(DefaultState arg0);

    public abstract Executable visitDefaultStateHolder(DefaultStateHolder arg0);

    public abstract Executable visitDefaultStateProvider(DefaultStateProvider arg0);

    public abstract Executable visitDefaultStatus(DefaultStatus arg0);

    public abstract Executable visitDefaultStatusProvider(DefaultStatusProvider arg0);

    public abstract Executable visitEmptyAuthState(EmptyAuthState arg0);

    public abstract Executable visitEmptyCallbacks(EmptyCallbacks arg0);

    public abstract Executable visitEmptyHandler(EmptyHandler arg0);

    public abstract Executable visitEmptyProvider(EmptyProvider arg0);

    public abstract Executable visitEmptySessionHandler(EmptySessionHandler arg0);

    public abstract Executable visitEmptyState(EmptyState arg0);

    public abstract Executable visitEmptyTask(EmptyTask arg0);

    public abstract Executable visitFailureResultProvider(FailureResultProvider arg0);

    public abstract Executable visitHandler2(Handler2 arg0);

    public abstract Executable visitHandler3(Handler3 arg0);

    public abstract Executable visitInitializer(Initializer arg0);

    public abstract Executable visitMethodInvoker(MethodInvoker arg0);

    public abstract Executable visitMethodInvoker2(MethodInvoker2 arg0);

    public abstract Executable visitModuleInitializer(ModuleInitializer arg0);

    public abstract Executable visitNoOpHandler(NoOpHandler arg0);

    public abstract Executable visitNoOpLifecycle(NoOpLifecycle arg0);

    public abstract Executable visitNoOpStatus(NoOpStatus arg0);

    public abstract Executable visitNoopProvider(NoopProvider arg0);

    public abstract Executable visitNullProvider(NullProvider arg0);

    public abstract Executable visitPrimaryStateProvider(PrimaryStateProvider arg0);

    public abstract Executable visitProxyStubA(ProxyStubA arg0);

    public abstract Executable visitProxyStubB(ProxyStubB arg0);

    public abstract Executable visitQuietHandler(QuietHandler arg0);

    public abstract Executable visitReadyStateProvider(ReadyStateProvider arg0);

    public abstract Executable visitReflectiveCaller(ReflectiveCaller arg0);

    public abstract Executable visitReflectiveCaller2(ReflectiveCaller2 arg0);

    public abstract Executable visitReflectiveCaller3(ReflectiveCaller3 arg0);

    public abstract Executable visitReflectiveChecker(ReflectiveChecker arg0);

    public abstract Executable visitReflectiveInvoker(ReflectiveInvoker arg0);

    public abstract Executable visitReflectiveInvoker11(ReflectiveInvoker11 arg0);

    public abstract Executable visitReflectiveInvoker12(ReflectiveInvoker12 arg0);

    public abstract Executable visitReflectiveInvoker13(ReflectiveInvoker13 arg0);

    public abstract Executable visitReflectiveInvoker14(ReflectiveInvoker14 arg0);

    public abstract Executable visitReflectiveInvoker2(ReflectiveInvoker2 arg0);

    public abstract Executable visitReflectiveInvoker4(ReflectiveInvoker4 arg0);

    public abstract Executable visitReflectiveInvoker5(ReflectiveInvoker5 arg0);

    public abstract Executable visitReflectiveInvoker7(ReflectiveInvoker7 arg0);

    public abstract Executable visitReflectiveInvoker8(ReflectiveInvoker8 arg0);

    public abstract Executable visitReflectiveJob(ReflectiveJob arg0);

    public abstract Executable visitReflectiveMethodInvoker(ReflectiveMethodInvoker arg0);

    public abstract Executable visitReflectiveRunner2(ReflectiveRunner2 arg0);

    public abstract Executable visitReflectiveRunner3(ReflectiveRunner3 arg0);

    public abstract Executable visitReflectiveRunner4(ReflectiveRunner4 arg0);

    public abstract Executable visitReflectiveRunner5(ReflectiveRunner5 arg0);

    public abstract Executable visitReflectiveThreadStarter(ReflectiveThreadStarter arg0);

    public abstract Executable visitResetHandler(ResetHandler arg0);

    public abstract Executable visitResultHandler(ResultHandler arg0);

    public abstract Executable visitReturnsNothingBuilder(ReturnsNothingBuilder arg0);

    public abstract Executable visitSdkInitializer2(SdkInitializer2 arg0);

    public abstract Executable visitSecondaryStateProvider(SecondaryStateProvider arg0);

    public abstract Executable visitServiceConnector(ServiceConnector arg0);

    public abstract Executable visitServiceFacade(ServiceFacade arg0);

    public abstract Executable visitSessionController(SessionController arg0);

    public abstract Executable visitSessionHolder(SessionHolder arg0);

    public abstract Executable visitSessionResetter(SessionResetter arg0);

    public abstract Executable visitSessionSource(SessionSource arg0);

    public abstract Executable visitSessionWorker(SessionWorker arg0);

    public abstract Executable visitSilentHandler(SilentHandler arg0);

    /**
     * The one visit method here that returns a Registrar rather than an Executable, so
     * implementations produce a different kind of result for TaskDispatcher.
     */
    public abstract Registrar visitTaskDispatcher(TaskDispatcher arg0);

    public abstract Executable visitAuthCallbackDefault(AuthCallbackDefault arg0);

    public abstract Executable visitSessionState(SessionState arg0);

    public abstract Executable visitStateHolder(StateHolder arg0);

    public abstract Executable visitActionDispatcher(ActionDispatcher arg0);

    public abstract Executable visitStateHandler(StateHandler arg0);

    public abstract Executable visitStateProvider(StateProvider arg0);

    public abstract Executable visitStateProvider4(StateProvider4 arg0);

    public abstract Executable visitStateProvider5(StateProvider5 arg0);

    public abstract Executable visitStateProvider7(StateProvider7 arg0);

    public abstract Executable visitStateProvider8(StateProvider8 arg0);

    public abstract Executable visitStatusChannel(StatusChannel arg0);

    public abstract Executable visitStatusProvider(StatusProvider arg0);

    public abstract Executable visitStatusReporter(StatusReporter arg0);

    public abstract Executable visitStatusStub(StatusStub arg0);

    public abstract Executable visitThreadLauncher(ThreadLauncher arg0);
}
