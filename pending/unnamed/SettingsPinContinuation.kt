/*
 * Coroutine body that verifies a PIN through the view model's preferences repository. invoke
 * creates a fresh copy bound to the given continuation and starts it with Unit. Label 0 calls
 * verifyPin, which may suspend, and label 1 is the resumption, where a failure result is rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SettingsPinContinuation(
  @JvmField val viewModel: SettingsViewModel,
  @JvmField val pin: String,
  completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
  Factory {

  @JvmField
  var label = 0

  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
    return SettingsPinContinuation(
      viewModel,
      pin,
      completion as Continuation<Any?>?,
    )
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        val factory = SettingsViewModel.Companion.factory
        val repository = viewModel.getPreferencesRepository()
        // The label is set before verifyPin so that resuming after suspension enters branch 1
        // instead of calling again.
        this.label = 1
        val outcome =
          repository.verifyPin(pin, this)
        // On suspension the marker is returned, and the caller later resumes this object.
        if (outcome == COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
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
    ) as SettingsPinContinuation).invokeSuspend(
      Unit,
    )
  }
}
