/*
 * A callback that receives an auth event along with its account, an optional stage and an
 * out-of-band handler.
 */
package unnamed

interface EventListener {
    fun onEvent(
        typeInfo: AccountInfo,
        event: AuthEvent,
        stage: AuthStage.Step?,
        oobHandler: OutOfBandHandler?
    )
}
