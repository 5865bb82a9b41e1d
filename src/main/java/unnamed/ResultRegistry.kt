package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Keys of activity-result registrations, each with its own request code. A result that arrives while
 * nobody listens to its key is kept until a listener starts.
 */
abstract class ResultRegistry {
    /** How an input becomes an intent and a returned intent becomes the result. */
    interface Contract<I, O> {
        fun createIntent(context: Context, input: I): Intent
        fun parseResult(resultCode: Int, intent: Intent?): O
    }

    /** The observers that a lifecycle holds for one key. */
    class LifecycleContainer(val lifecycle: Lifecycle) {
        val observers = mutableListOf<LifecycleEventObserver>()
    }

    private class Listener<O>(val callback: ResultCallback<O>, val contract: Contract<*, O>) {
        fun deliver(resultCode: Int, intent: Intent?) = callback.onActivityResult(contract.parseResult(resultCode, intent))
    }

    val keyToContainers = mutableMapOf<String, LifecycleContainer>()
    private val keyToRequestCode = mutableMapOf<String, Int>()
    private val requestCodeToKey = mutableMapOf<Int, String>()
    private val listeners = mutableMapOf<String, Listener<*>>()
    private val pendingResults = mutableMapOf<String, Pair<Int, Intent?>>()
    private var nextCode = 0x10000

    /** Starts the activity for [requestCode]. */
    abstract fun <I> onLaunch(requestCode: Int, contract: Contract<I, *>, input: I)

    fun registerKey(key: String) {
        if (key in keyToRequestCode) return
        val code = nextCode++
        keyToRequestCode[key] = code
        requestCodeToKey[code] = key
    }

    fun <I> launch(key: String, contract: Contract<I, *>, input: I) {
        val code = keyToRequestCode[key]
            ?: throw IllegalStateException("Attempting to launch an unregistered ResultLauncher with key $key")
        onLaunch(code, contract, input)
    }

    fun <O> startListening(key: String, callback: ResultCallback<O>, contract: Contract<*, O>) {
        val listener = Listener(callback, contract)
        listeners[key] = listener
        pendingResults.remove(key)?.let { (code, intent) -> listener.deliver(code, intent) }
    }

    fun stopListening(key: String) {
        listeners.remove(key)
    }

    fun unregister(key: String) {
        keyToRequestCode.remove(key)?.let { requestCodeToKey.remove(it) }
        listeners.remove(key)
        pendingResults.remove(key)
        keyToContainers.remove(key)?.let { container ->
            container.observers.forEach { container.lifecycle.removeObserver(it) }
        }
    }

    /** Hands a returned result to its key's listener (or keeps it); false if the code is not ours. */
    fun dispatchResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        val key = requestCodeToKey[requestCode] ?: return false
        val listener = listeners[key]
        if (listener == null) pendingResults[key] = resultCode to intent else listener.deliver(resultCode, intent)
        return true
    }
}
