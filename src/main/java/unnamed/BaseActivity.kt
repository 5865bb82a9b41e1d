package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * An activity with a lifecycle, view models and activity results: its lifecycle follows the
 * activity's callbacks, and results come through [resultRegistry].
 */
open class BaseActivity : androidx.activity.ComponentActivity(), LifecycleOwner, ViewModelStoreOwner {
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** Set in [onCreate]: the store a configuration change handed over, or a new one. */
    final override lateinit var viewModelStore: ViewModelStore
        private set

    /** Numbers the result registrations of this activity. */
    val nextRequestCode = AtomicInteger()

    val resultRegistry: ResultRegistry = object : ResultRegistry() {
        override fun <I> onLaunch(requestCode: Int, contract: Contract<I, *>, input: I) {
            startActivityForResult(contract.createIntent(this@BaseActivity, input), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelStore = lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /** Hands the view models over to the instance a configuration change recreates. */
    override fun onRetainNonConfigurationInstance(): Any = viewModelStore

    @Deprecated("Results go through resultRegistry")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
