/*
 * Shrinks or clears the owner's memory cache when the system reports memory pressure, and restores
 * the cache size when an activity starts again. Component callbacks are registered on the
 * application context at construction. The owner is held weakly; whenever it is found gone, the
 * handler releases itself and unregisters its callbacks. release and the memory callbacks
 * synchronize on the handler.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

import java.lang.ref.WeakReference

internal class MemoryTrimHandler(
    owner: CacheOwner
) {
    private val activityCallbacks = ActivityStartListener(owner)
    private val componentCallbacks = MemoryCallbacks()

    /**
     * Weak, so the handler does not keep the owner alive; a cleared reference leads to release.
     */
    private val activityRef = WeakReference<CacheOwner>(owner)

    private var context: Context? = null

    /**
     * Makes release run only once. applyScale may call release again from inside release, and this
     * flag ends that recursion.
     */
    private var released = false

    init {
        val appContext = owner.hostComponents.context.applicationContext
        context = appContext
        appContext.registerComponentCallbacks(componentCallbacks)
    }

    @Synchronized
    fun release() {
        if (!released) {
            released = true
            val context = context
            if (context != null) {
                // Restores the cache to its initial max size and removes the activity listener
                // before the component callbacks are dropped.
                activityCallbacks.applyScale(context)
                context.unregisterComponentCallbacks(componentCallbacks)
            }
            activityRef.clear()
        }
    }

    private inner class ActivityStartListener(owner: CacheOwner) : ActivityLifecycleAdapter {
        /**
         * Taken from the config options and defaults to 1.0; at 1.0 the handler never scales the
         * cache and applyScale returns at once.
         */
        val scaleFactor = ((owner.hostComponents.config.options.values[OptionDefaults.DEFAULT_SCALE] ?: 1.0) as Number).toDouble()


        override fun onActivityStarted(activity: Activity) {
            // The first activity start after a level-20 trim restores the full cache size.
            applyScale(activity)
        }

        fun applyScale(context: Context) {
            if (scaleFactor == 1.0) {
                return
            }
            (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                this
            )
            val owner = activityRef.get()
            if (owner == null) {
                release()
                return
            }
            val cache = owner.memoryCache()
            if (cache != null) {
                cache.setMaxSize(cache.initialMaxSize())
            }
        }
    }

    private inner class MemoryCallbacks : ComponentCallbacks2 {
        override fun onConfigurationChanged(configuration: Configuration) = synchronized(this@MemoryTrimHandler) {
            if (activityRef.get() == null) {
                release()
            }
        }

        override fun onLowMemory() {
            // Mapped to level 80, which is at least 40, so low memory clears the cache.
            onTrimMemory(80)
        }

        override fun onTrimMemory(i: Int) = synchronized(this@MemoryTrimHandler) {
            val owner = activityRef.get()
            if (owner == null) {
                release()
                return@synchronized
            }
            val hostComponents = owner.hostComponents
            // Example: level 60 clears the cache. Level 20, with a factor of 0.5 and an initial
            // max of 100, sets the max size to 50. Level 15 with size 30 trims to 15. Below 10,
            // nothing happens.
            when {
                i >= 40 -> {
                    val cache = owner.memoryCache()
                    if (cache != null) {
                        cache.clear()
                    }
                }
                i >= 20 -> {
                    activityCallbacks.apply {
                        val context = hostComponents.context
                        if (scaleFactor != 1.0) {
                            (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                                this
                            )
                            val owner = activityRef.get()
                            if (owner != null) {
                                val cache = owner.memoryCache()
                                if (cache != null) {
                                    cache.setMaxSize((cache.initialMaxSize() * scaleFactor).toLong())
                                }
                            } else {
                                release()
                            }
                        }
                    }
                }
                i >= 10 -> {
                    val cache = owner.memoryCache()
                    if (cache != null) {
                        cache.trimToSize(cache.size() / 2)
                    }
                }
            }
        }
    }
}
