package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ServerErrorModelTest {
    @Test
    fun readsTheServerErrorBodyWithEitherFieldAbsent() {
        val full = Json.decodeFromString(ServerErrorModel.serializer(), """{"error":"invalid_code","error_description":"Wrong code"}""")
        assertEquals("invalid_code", full.error)
        assertEquals("Wrong code", full.description)
        val bare = Json.decodeFromString(ServerErrorModel.serializer(), """{"error":"expired"}""")
        assertNull(bare.description)
    }
}
