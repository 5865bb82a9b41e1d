package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class DeeplinkHandlerTest {
    private val started = mutableListOf<String>()
    private val handler = DeeplinkHandler({ started += "dispatch:$it" }, { started += "app2app:$it" })

    @Test
    fun thePortalReturnOpensTheAccountOnceAndGoesBackToItWhenItIsOpen() {
        val navigator = AppNavigator().apply { navigate(HomeDestination) }

        handler.handle(navigator, AuthResponse.AGovMeReturn("acc-1"))
        assertEquals(listOf(HomeDestination, Route("acc-1")), navigator.backStack.map { it.destination })

        navigator.navigate(QrScannerRoute)
        handler.handle(navigator, AuthResponse.AGovMeReturn("acc-1"))
        assertEquals(listOf(HomeDestination, Route("acc-1")), navigator.backStack.map { it.destination })
    }

    @Test
    fun tokensAndAppLinksStartTheirOperationWithoutNavigating() {
        val navigator = AppNavigator().apply { navigate(HomeDestination) }
        handler.handle(navigator, AuthResponse.DispatchToken("agov://auth?dispatchTokenResponse=x"))
        handler.handle(navigator, AuthResponse.AuthApp2App("42"))
        assertEquals(listOf("dispatch:agov://auth?dispatchTokenResponse=x", "app2app:42"), started)
        assertEquals(1, navigator.backStack.size)
    }
}
