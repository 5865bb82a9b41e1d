package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Request;
import unnamed.ServerConfig;

/** The server URL of a username (Robolectric: a setup error is logged through android.util.Log). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerUrlResolverTest {
    @Test
    public void unreadableRecordsFallBackToTheBaseUrl() {
        URI base = URI.create("https://auth.example/nevisfido");
        ServerConfig config = (ServerConfig) Proxy.newProxyInstance(ServerConfig.class.getClassLoader(),
                new Class<?>[] {ServerConfig.class}, (proxy, method, args) -> base);
        RegistrationRecordStore records = new RegistrationRecordStore(null, null, null, null) {
            @Override
            public synchronized Set<KeyConfig> getRecords() throws SetupException {
                throw new SetupException("records unreadable", Request.STORAGE_FAILURE, Command.STORAGE_ERROR);
            }
        };
        assertEquals(base, new ServerUrlResolver(records, config).serverUrlForUsername("alice"));
    }
}
