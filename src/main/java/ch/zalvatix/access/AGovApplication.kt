/*
 * Sets up the process at startup: registers for process lifecycle events, sets the environment
 * flag, warms up TLS, starts Sentry crash reporting, then builds the global dependency container
 * and adds debug menu entries. The steps run in a fixed order in onCreate. A reflective failure
 * during crash-reporting setup returns early, so the container and debug menu are never built.
 */
package ch.zalvatix.access

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.auth.MessengerService

import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.ContextUtils
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.s1
import io.sentry.android.core.t1
import io.sentry.config.b

import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLContext

import unnamed.AlreadyStartedException
import unnamed.AppConfig
import unnamed.AppEnvironment
import unnamed.AppModuleSetup
import unnamed.ApplicationViewModelSupplier
import unnamed.ClearShownPopupsAction
import unnamed.ConsentViewModelSupplier
import unnamed.ContainerApplication
import unnamed.CrashCallbacks
import unnamed.CrashHooks
import unnamed.CrashOptionsConfiguration
import unnamed.CrashSdk
import unnamed.CrashSettings
import unnamed.DebugMenu
import unnamed.DisablePopupOverrideAction
import unnamed.EnableBlockingPopupAction
import unnamed.EnableDismissiblePopupAction
import unnamed.Environment
import unnamed.EnvironmentFlags
import unnamed.ErrorReporter
import unnamed.GlobalContainer
import unnamed.IoDispatcher
import unnamed.Jobs
import unnamed.LogLevel
import unnamed.ResetConsentAction
import unnamed.Scopes
import unnamed.TaskScope
import unnamed.TestCrashAction

class AGovApplication : Application(), DefaultLifecycleObserver {

    /**
     * Built once per application object from a supervisor job plus the IO dispatcher. Nothing in
     * this class cancels it.
     */
    val scope: TaskScope = Scopes.create(Jobs.supervisor() + IoDispatcher.instance)

    override fun onCreate() {
        // When the check returns true, onCreate returns before super.onCreate and before every
        // step below.
        if (MessengerService.checkIntegrity()) return
        super<Application>.onCreate()

        // Observing the process lifecycle makes onStart and onStop fire as the whole app enters or
        // leaves the foreground, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        EnvironmentFlags.isBacsil = AppEnvironment.current == Environment.BACSIL

        // Initializes a TLS context with the default key managers, trust managers and random
        // source. A failure is only logged as a warning, and startup carries on.
        val tlsResult = runCatching { SSLContext.getInstance("TLS").init(null, null, null) }
        tlsResult.exceptionOrNull()?.let { android.util.Log.w("AGovApplication", "TLS warm-up failed: $it") }

        // Crash reporting setup
        val dsn = "https://PUBLIC_KEY@crash-in.example/73".ifBlank { null }
        // A blank DSN turns into null and skips crash reporting entirely.
        if (dsn != null) {
            val enabled = CrashSettings.enabled
            val hooks = CrashHooks()
            val callbacks = CrashCallbacks(2)
            CrashSettings.enabled = enabled
            val configuration = CrashOptionsConfiguration(this, dsn, callbacks, enabled, hooks)
            val logger = AndroidLogger()
            try {
                // The SDK is initialized and the session started while the static lock is held.
                // use releases the lock even when init throws.
                SentryAndroid.staticLock.acquire().use {
                    CrashSdk.init(b(), s1(logger, this, configuration))
                    val hub = CrashSdk.getCurrentHub()
                    // Session and replay start only if the process is in the foreground right now.
                    // A start in the background skips both.
                    if (ContextUtils.isForegroundImportance()) {
                        if (hub.options.isEnableAutoSessionTracking) {
                            // The flag starts false and is handed to configureScope. startSession
                            // runs only if the flag is still false afterwards.
                            val sessionStarted = AtomicBoolean(false)
                            hub.configureScope(t1(sessionStarted))
                            if (!sessionStarted.get()) {
                                hub.startSession()
                            }
                        }
                        // Replay starts whenever the process is in the foreground, even with auto
                        // session tracking off.
                        hub.options.replayController.start()
                    }
                }
            } catch (e: IllegalAccessException) {
                // Each of the four reflective exceptions is logged as fatal, reported, and ends
                // onCreate, which skips the container and debug menu. Any other exception
                // propagates.
                logger.log(LogLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                ErrorReporter.report("Failed to initialize Sentry's SDK", e)
                return
            } catch (e: InstantiationException) {
                logger.log(LogLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                ErrorReporter.report("Failed to initialize Sentry's SDK", e)
                return
            } catch (e: NoSuchMethodException) {
                logger.log(LogLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                ErrorReporter.report("Failed to initialize Sentry's SDK", e)
                return
            } catch (e: InvocationTargetException) {
                logger.log(LogLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                ErrorReporter.report("Failed to initialize Sentry's SDK", e)
                return
            }
        }

        // A missing versionName becomes "Unknown". requireNonNull throws if the current
        // environment is null.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val appConfig = AppConfig(Objects.requireNonNull(AppEnvironment.current), pInfo.versionName ?: "Unknown")
        val moduleSetup = AppModuleSetup(0, this, appConfig)
        // The null check and the assignment share one lock, so a second start throws
        // AlreadyStartedException instead of replacing the container.
        synchronized(GlobalContainer.lock) {
            val app = ContainerApplication()
            if (GlobalContainer.container != null) {
                throw AlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContainer.container = app.container
            // Modules load into the already published container, and eager instances are created
            // only afterwards, so they can resolve any module definition.
            moduleSetup.invoke(app)
            app.container.createEagerInstances()
        }

        // Debug menu entries
        val vmProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationViewModelSupplier(this))
        // Both providers are lazy and synchronized, so each view model is created on first use.
        // The four popup actions share one vmProvider.
        val consentVmProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConsentViewModelSupplier(this))
        DebugMenu.Entry("Enable dismissible info popup", EnableDismissiblePopupAction(0, this, vmProvider))
        DebugMenu.Entry("Enable blocking info popup", EnableBlockingPopupAction(this, vmProvider))
        DebugMenu.Entry("Disable info popup override", DisablePopupOverrideAction(0, this, vmProvider))
        DebugMenu.Entry("Clear shown info popups", ClearShownPopupsAction(this, vmProvider))
        DebugMenu.Entry("Reset consent screen", ResetConsentAction(this, consentVmProvider))
        DebugMenu.Entry("Sentry test crash", TestCrashAction())

    }

    /**
     * Both process callbacks have empty bodies.
     */
    override fun onStart(owner: LifecycleOwner) {


    }

    override fun onStop(owner: LifecycleOwner) {


    }

}
