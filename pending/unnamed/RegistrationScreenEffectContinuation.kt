/*
 * Coroutine body that runs onVisible once the lifecycle is at least RESUMED. If no dispatch is
 * needed and the lifecycle is already resumed, onVisible runs at once. Otherwise the work is
 * handed to a suspending lifecycle helper. invoke makes a fresh copy bound to the given
 * continuation and starts it with Unit.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RegistrationScreenEffectContinuation(
  @JvmField val lifecycleOwner: Lifecycle,
  @JvmField val onVisible: () -> Unit,
  completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
  Factory {

  @JvmField
  var label = 0

  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
    return RegistrationScreenEffectContinuation(
      lifecycleOwner,
      onVisible,
      completion as Continuation<Any?>?,
    )
  }

  override fun invokeSuspend(result: Any?): Any? {
    val coroutineSingletons = COROUTINE_SUSPENDED
    // Label 0 is the first run, label 1 a resumption after the helper suspended, and any other
    // value is an invalid resume.
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        val defaultDispatcher = DispatcherProvider.default
        val mainDispatcher = MainDispatcherHolder.dispatcher.immediate()
        val dispatchNeeded = mainDispatcher.isDispatchNeeded(context)
        val lifecycle = lifecycleOwner
        // Run right away when already resumed on the right thread
        if (!dispatchNeeded) {
          // A destroyed lifecycle can never reach RESUMED, so the coroutine fails instead of
          // waiting.
          if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedError(null)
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
          androidx.lifecycle.d0.a(lifecycle, dispatchNeeded, mainDispatcher, callback, this)
        if (outcome == coroutineSingletons) {
          return coroutineSingletons
        }
      }
      // Resumed after suspension: a failure result is rethrown, otherwise the body finishes with
      // Unit.
      1 -> ResultChecks.throwOnFailure(result)
      else -> {
        FailureReporter.illegalState(
          "call to 'resume' before 'invoke' with coroutine",
        )
        return null
      }
    }
    return Unit
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(
      p2 as Continuation<*>,
      p1,
    ) as RegistrationScreenEffectContinuation).invokeSuspend(
      Unit,
    )
  }
}
