/*
 * Passes an OnBackInvokedDispatcher and priority straight to BackDispatchBase, adding nothing.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

class BackDispatchHandler(
    dispatcher: OnBackInvokedDispatcher,
    priority: Int,
) : BackDispatchBase(dispatcher, priority)
