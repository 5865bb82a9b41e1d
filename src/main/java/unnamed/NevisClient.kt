package unnamed

/**
 * The SDK client as the app holds it once [NevisClientInitializer] succeeded: the operations it
 * runs and the data it keeps on the device, over the SDK's CoreServices.
 */
class NevisClient internal constructor(private val services: CoreServices) {

    fun operations(): NevisOperations = NevisOperations(services.operations())

    fun localData(): LocalData = services.localData()
}
