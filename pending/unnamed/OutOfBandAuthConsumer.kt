/*
 * Adapts a Java Consumer to the handler: each accepted value is cast, logged and passed on wrapped
 * in an out-of-band result.
 */
package unnamed

import android.util.Log
import java.util.Objects
import java.util.function.Consumer

class OutOfBandAuthConsumer<T>(val handler: AuthResultHandler) : Consumer<T> {

    override fun accept(t: T) {
        val authentication = t as OutOfBandAuthentication?
        Log.d(TAG, "outOfBandOperation.onAuthentication invoked")
        // requireNonNull throws on a null value before the handler runs.
        handler.onResult(OutOfBandAuthResult(Objects.requireNonNull(authentication)))
    }

    private companion object {
        private const val TAG = "NEVIS-CLIENT"
    }
}
