package unnamed

import org.koin.core.KoinApplication

/** A container being set up (Koin's KoinApplication). */
class ContainerApplication {
    val container: KoinApplication = KoinApplication.init()
}
