package unnamed

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the app's container holds: the application as Android context, the start configuration,
 * and every module of the app (services, repositories, view models, the SDK client).
 * [kind] 0 is the app's own setup.
 */
class AppModuleSetup(
    private val kind: Int,
    private val application: Application,
    private val appConfig: AppConfig,
) : (ContainerApplication) -> Unit {
    override fun invoke(app: ContainerApplication) {
        app.container.androidContext(application)
        app.container.modules(
            module {
                single { appConfig }
                single { AGovConfig(appConfig.environment, appConfig.appVersion) }
                single { ApplicationService(get()) }
            },
            ClientEnvironment.module,
            DevicePreferencesDataStore.koinModule,
            RemoteConfigRepository.dependencyModule,
            AccountApiClient.SHARED_CONTEXT,
            RegistrationService.registrationModule,
            RegistrationViewModel.module,
            AccountsRegistrationLinks.module,
            SessionStore.module,
            EnvironmentConfig.module,
            AccountsController.accountsModule,
            AuthenticationManager.authenticationModule,
            CoordinatorViewModel.coordinatorModule,
            qrScannerModule,
            settingsModule,
            settingsRepositoriesModule,
            pinChangePreferencesModule,
            homeModule,
            redeemRepositoryModule,
            RedeemCryptoHelper.cryptoModule,
            OnboardingViewModel.onboardingModule,
            DeviceKeyRepository.module,
            DeviceKeyController.module,
            nevisModule,
            NevisRegistrationUaf.module,
        )
    }
}
