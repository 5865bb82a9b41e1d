package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.RegistrationInput;

/** What the SDK's operations hand back: their errors, their builders and a registration's server answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkResultTest {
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
}
