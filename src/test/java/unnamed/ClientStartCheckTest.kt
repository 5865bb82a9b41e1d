package unnamed

import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The client's start runs the protection jobs first; a failed one ends the start at onError. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientStartCheckTest {
    @Test
    fun theFailedApkCheckReachesOnError() {
        val errors = LinkedBlockingQueue<NevisError>()
        NevisClientInitializer.initializer()
            .context(RuntimeEnvironment.getApplication())
            .configuration(NevisConfiguration.builder().hostname("localhost").networkTimeoutInSeconds(15L).build())
            .onSuccess { fail("the client started past a failed check") }
            .onError { errors.add(it) }
            .execute()
        val end = System.currentTimeMillis() + 10_000
        while (errors.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val error = errors.poll() ?: return fail("no error reported")
        val causes = generateSequence(error.cause().orElse(null)) { it.cause }
        assertTrue(causes.any { it is SecurityException && it.message!!.contains("no dex file") })
    }
}
