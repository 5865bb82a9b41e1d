package unnamed

class UpdateDeviceKeyReferenceLambda(
    private val `this$0`: DeviceKeyRepository,
    private val `$reference`: DeviceKeyReference,
) {
    // Stores the serialized reference under the repository's key.
    suspend fun builder(preferences: ob5) {
        val repository = `this$0`
        // This uses DeviceKeyReference's generated serializer, so renaming its properties changes
        // the stored encoding.
        preferences.d(repository.referenceKey, repository.format.a(DeviceKeyReference.serializer(), `$reference`))
    }
}
