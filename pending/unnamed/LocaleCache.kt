/*
 * Converts the system default LocaleList into an AppLocaleList and caches the result under a lock.
 */
package unnamed

import android.os.LocaleList

class LocaleCache {
    val cacheLock = SynchronizationLock()
    var lastLocales: LocaleList? = null
    var cachedLocales: AppLocaleList? = null

    fun getLocales(): AppLocaleList {
        val now = LocaleList.getDefault()
        synchronized(cacheLock) {
            val cached = cachedLocales
            // The cache hits only when the default list is the same instance as last time, so an
            // equal but new instance rebuilds it.
            if (cached != null && now === lastLocales) {
                return cached
            }
            val localeTags = (0 until now.size()).map { i -> now.get(i).let(::AppLocale) }
            return AppLocaleList(localeTags).also {
                lastLocales = now
                cachedLocales = it
            }
        }
    }
}
