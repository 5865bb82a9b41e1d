package unnamed

import androidkeystore.AndroidKeyStoreProvider
import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The device key: registered with the backend once, then it gets the app its bearer tokens (the test builds its own container). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceKeyControllerTest {
    private var backend = StandInBackend(0).start()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        System.setProperty("agov.backend.url", backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(
                module {
                    single<android.content.Context> { app }
                    single { AGovConfig(LoginFlowEnvironment.entries[0], "4.3.0") }
                },
                ClientEnvironment.module,
                DeviceKeyRepository.module,
                DeviceKeyController.module,
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("agov.backend.url")
    }

    @Test
    fun theRegisteredKeyGetsATokenThatTheBackendIssuedAndItIsReused() = runBlocking {
        val controller = GlobalContext.get().get<DeviceKeyController>()
        val first = controller.authenticate()
        val second = controller.authenticate()
        assertTrue(backend.isDeviceKeyToken(first.token))
        assertEquals(first.token, second.token)
        assertEquals(1, backend.deviceKeyAuthentications())
    }
}
