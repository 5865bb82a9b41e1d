package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/** The SDK client: [NevisAuthenticator] is the app's [ClientApi] and [AuthService], one per process. */
val nevisModule: Module = module {
    single { NevisAuthenticator(androidContext(), get()) } binds arrayOf(ClientApi::class, AuthService::class)
}
