package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/** The start gate turns its verdict when what it inspects changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessengerServiceTest {
    @Test
    public void aCleanDevicePassesAndATestKeysOrDebuggableSystemDoesNot() {
        assertFalse(MessengerService.checkIntegrity());

        ShadowBuild.setTags("test-keys");
        assertTrue(MessengerService.checkIntegrity());
        ShadowBuild.setTags("release-keys");
        assertFalse(MessengerService.checkIntegrity());

        ShadowSystemProperties.override("ro.debuggable", "1");
        assertTrue(MessengerService.checkIntegrity());
    }
}
