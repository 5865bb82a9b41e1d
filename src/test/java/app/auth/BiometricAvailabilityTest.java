package app.auth;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's biometric availability check asks the OS for the strength it means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiometricAvailabilityTest {
    @Test
    public void aDeviceWithOnlyWeakBiometricsHasNoStrongHardware() {
        Context context = RuntimeEnvironment.getApplication();
        BiometricManager weakOnly = new BiometricManager(context, null) {
            @Override
            public int canAuthenticate(int authenticators) {
                return authenticators == Authenticators.BIOMETRIC_WEAK ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NO_HARDWARE;
            }
        };
        BiometricHelper2 helper = new BiometricHelper2(context) {
            @Override
            public BiometricManager getBiometricManager() {
                return weakOnly;
            }
        };
        assertFalse(new BiometricAuthenticator(null, helper, null, new ApiLevelChecker(() -> 34)).isSupportedByHardware());
    }
}
