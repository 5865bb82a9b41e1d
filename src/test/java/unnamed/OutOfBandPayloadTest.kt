package unnamed

import authserver.StandInAuthServer
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An out-of-band payload of the authentication server, as a scanned code and as a deep link, reaches the SDK's decoding whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OutOfBandPayloadTest {

    @Test
    fun theScannedPayloadAndTheDeepLinkCarryTheSameToken() {
        val server = StandInAuthServer(0).start()
        try {
            val payload = server.issueDispatchToken("Auth", null)

            val scanned = SecondaryLinkParser.parse(payload)!!
            assertEquals(server.baseUrl() + "/token/redeem", scanned.data.redeemUrl)
            assertEquals(payload, AuthRequestParser.payloadJson(payload))

            val link = "agov://auth?dispatchTokenResponse=" + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray())
            assertEquals(AuthResponse.DispatchToken(link), PrimaryLinkParser.parse(link))
            assertEquals(scanned, SecondaryLinkParser.parse(AuthRequestParser.payloadJson(link)))
            assertNull(PrimaryLinkParser.parse("hello world"))
        } finally {
            server.stop()
        }
    }
}
