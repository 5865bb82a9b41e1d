package unnamed

import androidkeystore.AndroidKeyStoreProvider
import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The registration's steps before the SDK's part, against the stand-in backend, with the device key's
 * bearer token (the accounts side of RegistrationLinks waits on the SDK, so the test hands the token on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationRepositoryTest {
    private val backend = StandInBackend(0).start()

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
                    single<RegistrationLinks> {
                        val keys = get<DeviceKeyController>()
                        object : RegistrationLinks {
                            override suspend fun bearerToken() = keys.authenticate().token
                            override suspend fun account(technicalId: String) = throw UnsupportedOperationException()
                        }
                    }
                    single<RegistrationUaf> { RegistrationUaf { _, _, _, _ -> throw UnsupportedOperationException() } }
                },
                ClientEnvironment.module,
                DeviceKeyRepository.module,
                DeviceKeyController.module,
                RegistrationService.registrationModule,
                RegistrationViewModel.module,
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
    fun theEmailAndItsCodeLeadToThePersonalDetailsAndAWrongCodeStaysOnTheCodeStep() = runBlocking {
        val flow = GlobalContext.get().get<RegistrationRepository>()
        flow.updateState(RegistrationState.InteractionRequired(RegistrationStep.RegisterAccount(null), null))
        flow.submitEmail("anna@example.ch")
        assertEquals(RegistrationStep.EnterEmailCode("anna@example.ch", null), flow.currentStep(flow.stateFlow.value))

        flow.submitEmailCode("000000x")
        assertEquals(RegistrationStep.EnterEmailCode("anna@example.ch", EmailCodeError.WRONG), flow.currentStep(flow.stateFlow.value))

        flow.submitEmailCode(backend.emailCodeFor("anna@example.ch"))
        assertEquals(
            RegistrationStep.EnterPersonalDetails("anna@example.ch", VerifiedData(RegistrationOrigin.EMAIL)),
            flow.currentStep(flow.stateFlow.value),
        )
    }
}
