/*
 * Wraps a Preferences DataStore so settings flags, the device name and a JSON-encoded list of
 * local accounts can be read as Flows and changed through suspend edits. Each read property maps
 * dataStore.data and fills in a default when a key is absent. Each setter runs one dataStore.edit
 * call. Account edits decode the stored list, transform it and re-encode it inside that same edit,
 * so the read and the write form one transaction. The Koin module registers one shared instance.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module

class DevicePreferencesDataStore(
    private val dataStore: DataStore<Preferences>
) {
    val deviceNameKey = stringPreferencesKey("KEY_DEVICE_NAME")
    val notificationPromptShownKey = booleanPreferencesKey("KEY_NOTIFICATION_PERMISSION_PROMPT_SHOWN")
    val onboardingShownKey = booleanPreferencesKey("KEY_ONBOARDING_SHOWN")
    val showEnvironmentBadgeKey = booleanPreferencesKey("KEY_SHOW_ENVIRONMENT_BADGE")
    val consentGivenKey = booleanPreferencesKey("KEY_CONSENT_GIVEN")
    val localAccountInformationJsonKey = stringPreferencesKey("LOCAL_ACCOUNT_INFORMATION_JSON")
    val localAccountInformationVersionKey = intPreferencesKey("LOCAL_ACCOUNT_INFORMATION_VERSION")

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * No default here, so this emits null until setDeviceName has run.
     */
    val deviceName = dataStore.data.map { preferences -> preferences[deviceNameKey] }

    val notificationPromptShown = dataStore.data.map { preferences ->
        preferences[notificationPromptShownKey] ?: false
    }

    val onboardingShown = dataStore.data.map { preferences ->
        preferences[onboardingShownKey] ?: false
    }

    /**
     * Unlike the other flags, this one reads as true while unset.
     */
    val showEnvironmentBadge = dataStore.data.map { preferences ->
        preferences[showEnvironmentBadgeKey] ?: true
    }

    /** False until the consent screen is accepted, and again after the debug menu resets it. */
    val consentGiven = dataStore.data.map { preferences -> preferences[consentGivenKey] ?: false }

    val localAccountInformation = dataStore.data.map { preferences ->
        preferences.getLocalAccountInformation()
    }

    // Stored JSON that is missing or cannot be decoded yields an empty list
    private fun Preferences.getLocalAccountInformation(): List<LocalAccountInfo> {
        // A stored value that fails to decode reads as empty; account edits leave such a value
        // as it is.
        val decoded = decodeLocalAccountInformation()?.getOrNull()
        return decoded.orEmpty()
    }

    // Null when nothing is stored.
    private fun Preferences.decodeLocalAccountInformation(): Result<List<LocalAccountInfo>>? =
        get(localAccountInformationJsonKey)?.runCatching { json.decodeFromString(ListSerializer(LocalAccountInfo.serializer()), this) }

    private fun MutablePreferences.writeLocalAccountInformation(accounts: ArrayList<LocalAccountInfo>) {
        // A stored string that fails to decode has already been read as an empty list. Without
        // this return, an edit would write the result built from that empty list over it. For
        // example, an unreadable value would be replaced by "[]".
        if (decodeLocalAccountInformation()?.isFailure == true) return
        val result = json.encodeToString(ListSerializer(LocalAccountInfo.serializer()), accounts)
        set(localAccountInformationJsonKey, result)
    }

    suspend fun setNotificationPromptShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[notificationPromptShownKey] = shown
        }
    }

    suspend fun setOnboardingShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[onboardingShownKey] = shown
        }
    }

    /** Stores whether the consent screen was accepted; false shows it again (debug menu). */
    suspend fun resetConsent(given: Boolean) {
        dataStore.edit { preferences ->
            preferences[consentGivenKey] = given
        }
    }

    suspend fun setDeviceName(name: String) {
        dataStore.edit { preferences ->
            preferences[deviceNameKey] = name
        }
    }

    /**
     * Every entry whose id matches gets the new details, and all other entries are kept. If
     * nothing is stored yet, the decode result is null rather than a failure, so "[]" is written.
     */
    suspend fun updateAccountDetails(id: String, details: AccountDetails) {
        dataStore.edit { preferences ->
            val existing = preferences.getLocalAccountInformation()
            val updated = existing.map {
                if (it.id == id) {
                    it.copy(details = details)
                } else {
                    it
                }
            }
            preferences.writeLocalAccountInformation(ArrayList(updated))
        }
    }

    /**
     * Same read-map-write pattern as updateAccountDetails, but only the status field is changed.
     */
    suspend fun updateAccountStatus(id: String, status: AccountStatus) {
        dataStore.edit { preferences ->
            val existing = preferences.getLocalAccountInformation()
            val updated = existing.map {
                if (it.id == id) {
                    it.copy(status = status)
                } else {
                    it
                }
            }
            preferences.writeLocalAccountInformation(ArrayList(updated))
        }
    }

    /**
     * Builds a string key from any name. A name equal to an existing key's name, such as
     * KEY_DEVICE_NAME, writes that entry.
     */
    suspend fun setStringPreference(key: String, value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    /**
     * Only entries of string type are addressed by the key built here.
     */
    suspend fun clearPreference(key: String) {
        dataStore.edit { preferences ->
            preferences -= stringPreferencesKey(key)
        }
    }

    /**
     * Drops every entry with this id. When no entry matches, the list is re-encoded unchanged.
     */
    suspend fun removeLocalAccountInformation(id: String) {
        dataStore.edit { preferences ->
            val existing = preferences.getLocalAccountInformation()
            val result = existing.filterNot { it.id == id }
            preferences.writeLocalAccountInformation(ArrayList(result))
        }
    }

    /**
     * The migration runs inside the edit, so it receives the current decoded list and its result
     * is written in the same transaction. If it throws, the edit fails and nothing is written.
     */
    suspend fun migrateLocalAccountInformation(migration: suspend (List<LocalAccountInfo>) -> List<LocalAccountInfo>) {
        dataStore.edit { preferences ->
            preferences.writeLocalAccountInformation(ArrayList(migration(preferences.getLocalAccountInformation())))
        }
    }

    /**
     * Only replaces an entry whose id matches account.id. An account not already in the list is
     * not added.
     */
    suspend fun updateAccount(account: Account) {
        dataStore.edit { preferences ->
            val existing = preferences.getLocalAccountInformation()
            val updated = existing.map {
                if (it.id == account.id) {
                    account.toLocalAccountInfo()
                } else {
                    it
                }
            }
            preferences.writeLocalAccountInformation(ArrayList(updated))
        }
    }

    companion object {
        val koinModule: Module = module {
            // get() resolves the DataStore<Preferences> registered elsewhere in Koin. Because of
            // single, every injection shares this one instance.
            single { DevicePreferencesDataStore(get()) }
        }
    }
}
