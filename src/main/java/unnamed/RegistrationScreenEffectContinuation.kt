/*
 * Coroutine body that runs onVisible once the lifecycle is at least RESUMED. If no dispatch is
 * needed and the lifecycle is already resumed, onVisible runs at once. Otherwise the work is
 * handed to a suspending lifecycle helper. invoke makes a fresh copy bound to the given
 * continuation and starts it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.suspendWithStateAtLeastUnchecked
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class RegistrationScreenEffectContinuation(
  @JvmField val lifecycleOwner: Lifecycle,
  @JvmField val onVisible: () -> Unit,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
  Function2<Any?, Any?, Any?> {

  @JvmField
  var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return RegistrationScreenEffectContinuation(
      lifecycleOwner,
      onVisible,
      completion as Continuation<Any?>?,
    ) as Continuation<Unit>
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutineSingletons = COROUTINE_SUSPENDED
    // Label 0 is the first run, label 1 a resumption after the helper suspended, and any other
    // value is an invalid resume.
    when (label) {
      0 -> {
        result.throwOnFailure()
        val mainDispatcher = Dispatchers.Main.immediate
        val dispatchNeeded = mainDispatcher.isDispatchNeeded(this.context)
        val lifecycle = lifecycleOwner
        // Run right away when already resumed on the right thread
        if (!dispatchNeeded) {
          // A destroyed lifecycle can never reach RESUMED, so the coroutine fails instead of
          // waiting.
          if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedException()
          }
          // RESUMED is the highest state, so this check holds only while resumed.
          if (lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0) {
            onVisible()
            return Unit
          }
        }
        val callback = LifecycleCallback(onVisible)
        // The label is set before the call so that a later resume enters branch 1.
        label = 1
        // Gets the lifecycle, the dispatch flag, the immediate main dispatcher, the callback and
        // this continuation.
        val outcome =
          suspend { lifecycle.suspendWithStateAtLeastUnchecked(Lifecycle.State.RESUMED, dispatchNeeded, mainDispatcher, callback) }
            .startCoroutineUninterceptedOrReturn(this)
        if (outcome == coroutineSingletons) {
          return coroutineSingletons
        }
      }
      // Resumed after suspension: a failure result is rethrown, otherwise the body finishes with
      // Unit.
      1 -> result.throwOnFailure()
      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
    return Unit
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(
      p1,
      p2 as Continuation<*>,
    ) as RegistrationScreenEffectContinuation).invokeSuspend(
      Result.success(Unit),
    )
  }
}
