/*
 * Turns an out-of-band operation's error callback into a coroutine failure. Each error is logged
 * and mapped to an exception, then the waiting continuation is resumed with it. NoLongerValid and
 * AlreadyUsed get their own QR exceptions, while ClientSide and every other kind go through
 * mapError.
 */
package unnamed

import android.util.Log
import java.util.function.Consumer
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class OutOfBandConsumer<T>(
    val client: NevisAuthenticator,
    val callback: CancellableContinuation<T>
) : Consumer<OutOfBandError> {
    override fun accept(outOfBandError: OutOfBandError) {
        Log.d("NEVIS-CLIENT", "outOfBandOperation.execute failed: ${outOfBandError.description()}")
        val t = when (outOfBandError) {
            is OutOfBandError.ClientSide -> {
                outOfBandError.mapError()
            }
            is OutOfBandError.NoLongerValid -> {
                QrNoLongerValidException()
            }
            is OutOfBandError.AlreadyUsed -> {
                QrAlreadyUsedException()
            }
            else -> {
                outOfBandError.mapError()
            }
        }
        // The continuation fails here instead of returning a value, so the suspended caller sees
        // the mapped exception thrown.
        callback.resumeWithException(t)
    }
}
