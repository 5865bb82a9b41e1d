package unnamed

import androidkeystore.AndroidKeyStoreProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import backend.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** An account read in the app's own container: the device key is registered, its bearer token reads the account, a second read reuses it. */
@RunWith(RobolectricTestRunner::class)
class AccountReadTest {
    private val backend = StandInBackend(0).start()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        System.setProperty("agov.backend.url", backend.baseUrl())
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        backend.stop()
        System.clearProperty("agov.backend.url")
    }

    @Test
    fun anAccountIsReadWithTheDeviceKeysTokenAndASecondReadReusesIt() = runBlocking {
        val id = backend.createAccount("anna@example.org")
        val koin = GlobalContext.get()
        koin.get<DevicePreferencesDataStore>().migrateLocalAccountInformation { listOf(LocalAccountInfo(id)) }
        val controller = koin.get<AccountsController>()
        withTimeout(5000) { controller.accounts.first { accounts -> accounts.any { it.name == id } } }

        controller.refreshAccount(id)
        controller.refreshAccount(id)

        assertEquals("anna@example.org", controller.accounts.first { it.any { a -> a.email != null } }.single().email)
        assertEquals(1, backend.deviceKeyAuthentications())
    }

    @Test
    fun anAccountEditLeavesAStoredListThatDoesNotDecodeAsItWas() = runBlocking {
        val koin = GlobalContext.get()
        val store = koin.get<DevicePreferencesDataStore>()
        val preferences = koin.get<DataStore<Preferences>>()
        val stored = "[{\"id\":\"anna\",\"status\":{\"isPinBlocked\":\"no\"}}]"
        preferences.edit { it[store.localAccountInformationJsonKey] = stored }

        store.updateAccountStatus("anna", AccountStatus(true))

        assertEquals(stored, preferences.data.first()[store.localAccountInformationJsonKey])
    }
}
