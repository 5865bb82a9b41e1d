/*
 * Coroutine body that pushes the current torchEnabled value to the controller held in
 * scannerState; with no suspension point, each run reads both states once and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "ch.ubique.qrscanner.compose.QrScannerKt\$QrScanner\$4\$1",
    f = "QrScanner.kt",
    l = [],
    m = "invokeSuspend"
)
internal class QrScannerSuspendLambda(
    val scannerState: MutableState<ScannerState?>,
    val torchEnabled: State<Boolean>,
    completion: Continuation<in QrScannerSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // applies the current torch setting to the scanner's controller, if one is available
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Rethrows a failure passed in before touching any state.
        `$result`.getOrThrow()
        val controller = scannerState.value?.controller
        // A null state or null controller leaves the torch untouched.
        if (controller != null) {
            controller.setTorchEnabled(torchEnabled.value)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance capturing the same two states.
        return QrScannerSuspendLambda(scannerState, torchEnabled, completion as Continuation<in QrScannerSuspendLambda>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Creates a new instance and runs it at once with a successful Unit result.
        return (this.create(scope, completion) as QrScannerSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
