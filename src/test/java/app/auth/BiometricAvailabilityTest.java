package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.CancellationSignal;
import ch.nevis.mobile.sdk.authenticators.fingerprint.FingerprintOngoingAuthentication;
import java.lang.reflect.Proxy;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's biometric availability check asks the OS for the strength it means; a fingerprint session ignores quick failed touches. */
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

    @Test
    public void aFailedTouchRightAfterListeningStartsIsIgnored() throws Exception {
        List<String> calls = new ArrayList<>();
        AuthenticationCallback callback = (AuthenticationCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AuthenticationCallback.class}, (proxy, method, args) -> calls.add(method.getName()));
        Dispatcher now = new Dispatcher() {
            @Override public void runInBackground(Runnable task) { task.run(); }
            @Override public void runOnMainThread(Runnable task) { task.run(); }
        };
        FingerprintOngoingAuthentication.createAndStartListening(new FingerprintHelper(RuntimeEnvironment.getApplication()),
                Signature.getInstance("SHA256withECDSA"), new CancellationSignal(), callback, now, Duration.ofMillis(500))
                .onAuthenticationFailed();
        assertEquals(List.of(), calls);
    }
}
