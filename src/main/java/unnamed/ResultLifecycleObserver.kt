package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Delivers [key]'s results to [callback] while its owner is started (results that came while it was
 * stopped wait until then), and unregisters the key when the owner is destroyed.
 */
class ResultLifecycleObserver<O>(
    private val registry: ResultRegistry,
    private val key: String,
    private val callback: ResultCallback<O>,
    private val contract: ResultRegistry.Contract<*, O>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registry.startListening(key, callback, contract)
            Lifecycle.Event.ON_STOP -> registry.stopListening(key)
            Lifecycle.Event.ON_DESTROY -> registry.unregister(key)
            else -> {}
        }
    }
}
