/*
 * Contract for adding and removing callbacks that receive Int count values.
 */
package unnamed

import android.webkit.ValueCallback

interface CountListenerRegistry {

  fun addCountListener(listener: ValueCallback<Int>)

  fun removeCountListener(listener: ValueCallback<Int>)
}
