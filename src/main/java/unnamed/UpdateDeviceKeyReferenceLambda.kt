/*
 * Writes a device key reference into preferences under the repository's referenceKey, as a string
 * encoded with its format. Any value already stored there is replaced.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class UpdateDeviceKeyReferenceLambda(
    private val `this$0`: DeviceKeyRepository,
    private val `$reference`: DeviceKeyReference,
) {
    // Stores the serialized reference under the repository's key.
    suspend fun builder(preferences: MutablePreferences) {
        val repository = `this$0`
        preferences.set(repository.referenceKey, repository.format.encodeToString(DeviceKeyReference.serializer(), `$reference`))
    }
}
