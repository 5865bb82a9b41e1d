package unnamed

import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The registration calls, through the container's client, against the stand-in backend (the test builds its own container). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationServiceTest {
    private val backend = StandInBackend(0).start()

    @Before
    fun setUp() {
        System.setProperty("agov.backend.url", backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(
                module {
                    single<android.content.Context> { app }
                    single { AGovConfig(LoginFlowEnvironment.entries[0], "4.3.0") }
                },
                ClientEnvironment.module,
                RegistrationService.registrationModule,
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
    fun theEmailCodeThatWasSentIsTheOneAccepted() = runBlocking {
        val service = org.koin.core.context.GlobalContext.get().get<RegistrationService>()
        val started = service.startInAppRegistration("anna@example.ch", CorrespondenceLanguage.DE, "token")
        val id = (started as ApiResult.Success).value.registrationId

        val wrong = service.verifyEmailCode(id, "wrong", "token")
        assertEquals("EMAIL-CODE", ((wrong as ApiResult.Failure.Api).error.code))
        assertTrue(wrong.traceId!!.isNotBlank())

        val right = service.verifyEmailCode(id, backend.emailCodeFor("anna@example.ch"), "token")
        assertTrue(right is ApiResult.Success)
    }

    @Test
    fun anUnreachableBackendIsAConnectionFailureNotAnException() = runBlocking {
        val service = org.koin.core.context.GlobalContext.get().get<RegistrationService>()
        backend.stop()
        val result = service.getRegistrationUser("any", "token")
        assertTrue(result.toString(), result is ApiResult.ConnectionFailure)
    }
}
