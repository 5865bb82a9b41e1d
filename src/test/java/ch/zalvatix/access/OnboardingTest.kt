package ch.zalvatix.access

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DevicePreferencesDataStore
import unnamed.OnboardingViewModel

/** The first start loads the onboarding state and stores the onboarding as shown; a later start finds it shown. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theFirstStartStoresTheOnboardingAsShownAndALaterOneFindsIt() = runBlocking {
        Start.device(RuntimeEnvironment.getApplication())
        val preferences = GlobalContext.get().get<DevicePreferencesDataStore>()
        assertFalse(preferences.onboardingShown.first())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5000
        while (!preferences.onboardingShown.first() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(preferences.onboardingShown.first())

        val later = GlobalContext.get().get<OnboardingViewModel>()
        later.load()
        assertEquals(true, later.uiState.value.onboardingShown)
    }
}
