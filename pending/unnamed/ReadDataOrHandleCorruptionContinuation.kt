/*
 * Resumes a suspended DataStoreImpl.readDataOrHandleCorruption call. It stores the result and sets
 * the label's sign bit, then re-enters with itself as the continuation.
 */
package unnamed

class ReadDataOrHandleCorruptionContinuation(
  @JvmField val owner: DataStoreImpl<Any?>,
  completion: ContinuationBase?,
) : ContinuationBase(completion) {

  var data: SuspendLambdaBase? = null
  var corrupted = false
  var rawValue: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    rawValue = result
    label = label or Int.MIN_VALUE
    return owner.readDataOrHandleCorruption(false, null, this)
  }
}
