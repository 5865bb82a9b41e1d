/*
 * Hosts the Compose UI and turns authentication results into AuthResponse events. These arrive
 * either as an auth tab result or as an ACTION_VIEW intent checked in onResume; both are parsed by
 * AuthResponseParser and posted to deepLinkEvent. The intentConsumed flag is reset by onNewIntent
 * and kept in saved state, which stops one intent from being posted twice.
 */
package ch.zalvatix.access

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.browser.auth.AuthTabIntent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle

import unnamed.AuthResponse
import unnamed.AuthResponseParser
import unnamed.AuthTabContract
import unnamed.BarStyle
import unnamed.BaseActivity
import unnamed.ContentHost
import unnamed.EdgeLayout
import unnamed.EdgeLayoutImpl
import unnamed.EdgeLayoutImpl35
import unnamed.EventQueue
import unnamed.MainContent
import unnamed.RegisteredLauncher
import unnamed.ResourcesPredicate
import unnamed.ResultCallback
import unnamed.ResultLauncher
import unnamed.ResultLifecycleObserver
import unnamed.ResultRegistry

class MainActivity : BaseActivity() {

    val deepLinkEvent = EventQueue<AuthResponse>()
    var intentConsumed = false

    // Launcher for the auth tab; its result handler forwards the resulting URI.
    val authTabLauncher: ResultLauncher<Intent>

    /**
     * Registers the auth tab contract by hand during construction. The key comes from a shared
     * counter: if it holds 3, the key is "activity_rq#3" and the next registration gets 4.
     */
    init {
        val callback = ResultCallback<AuthTabIntent.AuthResult>(::onAuthTabResult)
        val contract = AuthTabContract()
        val registry = resultRegistry
        val key = "activity_rq#" + nextRequestCode.getAndIncrement()
        val containers = registry.keyToContainers
        val ownerLifecycle = lifecycle
        // Registering at STARTED or later throws, so this block must stay in construction.
        if (ownerLifecycle.currentState >= Lifecycle.State.STARTED) {
            throw IllegalStateException(
                "LifecycleOwner " + this + " is attempting to register while current state is " +
                    ownerLifecycle.currentState + ". LifecycleOwners must call register before they are STARTED."
            )
        }
        registry.registerKey(key)
        // Reuses the key's container if one exists, otherwise creates one bound to this activity's
        // lifecycle.
        val container = containers[key] ?: ResultRegistry.LifecycleContainer(ownerLifecycle)
        val observer = ResultLifecycleObserver(registry, key, callback, contract)
        container.lifecycle.addObserver(observer)
        container.observers.add(observer)
        containers[key] = container
        // Shares registry, key and contract with the observer, so launch results reach
        // onAuthTabResult.
        authTabLauncher = RegisteredLauncher(registry, key, contract)
    }

    private fun onAuthTabResult(result: AuthTabIntent.AuthResult) {
        // Only RESULT_OK with a non-null URI that parses is posted. Cancels and unparseable URIs
        // are dropped silently.
        if (result.resultCode == RESULT_OK) {
            val resultUri = result.resultUri
            resultUri?.let {
                AuthResponseParser.parse(it.toString())?.let { authResponse -> deepLinkEvent.channel.post(authResponse) }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge system bar setup
        val statusBarDarkMode = ResourcesPredicate(1)
        val statusBarStyle = BarStyle(0, 0, statusBarDarkMode)
        val lightScrim = EdgeLayout.lightScrim
        val darkScrim = EdgeLayout.darkScrim
        val navigationBarDarkMode = ResourcesPredicate(1)
        val navigationBarStyle = BarStyle(lightScrim, darkScrim, navigationBarDarkMode)
        val decorView: View = window.decorView
        // Read from the decor view's resources. The cast throws if the predicate returns a
        // non-Boolean.
        val statusBarIsDark = statusBarDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = navigationBarDarkMode.invoke(decorView.resources) as Boolean
        // Cached in EdgeLayout and chosen once by SDK level: API 35 and newer get
        // EdgeLayoutImpl35.
        var impl: EdgeLayoutImpl? = EdgeLayout.impl
        if (impl == null) {
            impl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                EdgeLayoutImpl35()
            } else {
                EdgeLayoutImpl()
            }
            EdgeLayout.impl = impl
        }
        impl.applyWindowStyle(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        impl.adjustWindow(window)

        // Restoring the flag stops a recreated activity from posting the same deep link again.
        if (savedInstanceState != null) {
            intentConsumed = savedInstanceState.getBoolean("STATE_IS_INTENT_CONSUMED")
        }

        ContentHost.setContent(this, composableLambdaInstance(1884031942, true, MainContent(this)))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent and clearing the flag lets the next onResume handle this intent.
        setIntent(intent)
        intentConsumed = false
    }

    override fun onResume() {
        super.onResume()

        // Skips intents replayed from recents. The flag is set before parsing, so an intent
        // yielding no response still counts as consumed.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && !intentConsumed) {
            intentConsumed = true
            val authResponse = intent.takeAuthenticationResponse()
            if (authResponse != null) {
                deepLinkEvent.channel.post(authResponse)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("STATE_IS_INTENT_CONSUMED", intentConsumed)
    }


    /**
     * Any action other than ACTION_VIEW, or missing data, gives null.
     */
    private fun Intent.takeAuthenticationResponse(): AuthResponse? {
        return when (action) {
            Intent.ACTION_VIEW -> data?.toString()?.let { AuthResponseParser.parse(it) }
            else -> null
        }
    }
}
