package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/** Keeps the reference to the device key (its key store alias and signature counter) in the DataStore. */
class DeviceKeyRepository(private val dataStore: DataStore<Preferences>) {
    val referenceKey = stringPreferencesKey("DEVICE_KEY_REFERENCE")
    val format = Json { ignoreUnknownKeys = true }

    /** Null until a key has been stored; a stored value that does not decode reads as null too. */
    val reference: Flow<DeviceKeyReference?> = dataStore.data.map { preferences ->
        preferences[referenceKey]?.let { runCatching { format.decodeFromString(DeviceKeyReference.serializer(), it) }.getOrNull() }
    }

    suspend fun updateReference(reference: DeviceKeyReference) {
        dataStore.edit { UpdateDeviceKeyReferenceLambda(this, reference).builder(it) }
    }

    companion object {
        val module = module {
            single { DeviceKeyRepository(get()) }
        }
    }
}
