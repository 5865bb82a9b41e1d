package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import java.lang.reflect.Proxy;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AuthenticatorStatus2;
import unnamed.RegistrationInput;

/** What the SDK's operations hand back: their errors, their builders and a registration's server answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkResultTest {
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    @Test
    public void aRegistrationAnswerWithoutDeviceInformationIsNoFailure() throws FidoUafException {
        ServiceRequest answer = ServiceRequest.create().withSpec(AuthenticatorStatus2.OK).createResult();
        UafRegistrationHandler handler = new UafRegistrationHandler(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        UafRegistrationHandler.storeDeviceInformationIfContainedInResponseBody(handler, answer, null, null, null, null);
    }

    @Test
    public void aWrappedKeyErrorEqualsAndHashesLikeItsTwin() {
        RequestInfo request = new RequestInfo() {
            public RegistrationInput server() { return null; }
            public URI requestUrl() { return null; }
        };
        WrappedKey error = new WrappedKey("offline", request);
        assertEquals(new WrappedKey("offline", request), error);
        assertEquals(new WrappedKey("offline", request).hashCode(), error.hashCode());
    }

    @Test
    public void anErrorBuiltWithoutItsMessageOrCodeIsRefused() {
        assertThrows(IllegalStateException.class, () -> AbstractServiceError.createAdapter().toResult());
        assertThrows(IllegalStateException.class, () -> ApiError.create().build());
        assertThrows(IllegalStateException.class, () -> AuthError2.create().build());
        assertThrows(IllegalStateException.class, () -> BaseError2.getInstance().build());
    }

    @Test
    public void anEmptyDeviceNameStillChains() {
        RegistrationRequestBuilder builder = new RegistrationRequestBuilder(none(DeviceInformationService.class), none(Dispatcher.class));
        assertSame(builder, builder.name(""));
    }
}
