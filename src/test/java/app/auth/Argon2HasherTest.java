package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ContextHolder;

/** The SDK's Argon2id (the PIN hash) gives the reference implementation's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Argon2HasherTest {
    private static Argon2Hasher hasher() throws Exception {
        AppComponent graph = new AppComponent(RuntimeEnvironment.getApplication());
        Field field = AppComponent.class.getDeclaredField("argon2Hasher");
        field.setAccessible(true);
        return ((ContextHolder<Argon2Hasher>) field.get(graph)).get();
    }

    @Test
    public void argon2idGivesTheKnownAnswer() throws Exception {
        // argon2id v19, t=2, m=64 MiB, p=1, "password" / "somesalt" (the reference implementation's test vector)
        byte[] hash = hasher().hashArgon2("password", "somesalt".getBytes(StandardCharsets.UTF_8), 2, 65536, 1);
        assertArrayEquals(Hex.decode("09316115d5cf24ed5a15a31a3ba326e5cf32edc24702987c02b6566f61913cf7"), hash);
    }

    @Test
    public void verifyTakesTheRightPinOnly() throws Exception {
        Argon2Hasher hasher = hasher();
        byte[] salt = hasher.generateSalt();
        byte[] hash = hasher.hashArgon2("1234", salt, 3, 32, 4);
        assertTrue(hasher.verifyArgon2("1234".getBytes(StandardCharsets.UTF_8), hash, salt, 3, 32, 4));
        assertFalse(hasher.verifyArgon2("1235".getBytes(StandardCharsets.UTF_8), hash, salt, 3, 32, 4));
        assertFalse(hasher.verifyArgon2(new byte[0], hash, salt, 3, 32, 4));
    }

    @Test
    public void parametersOutOfRangeAreRefused() throws Exception {
        Argon2Hasher hasher = hasher();
        byte[] salt = hasher.generateSalt();
        assertThrows(IllegalStateException.class, () -> hasher.hashArgon2("1234", salt, 0, 32, 4));
        assertThrows(IllegalStateException.class, () -> hasher.hashArgon2("1234", salt, 3, 32, 0));
        assertThrows(IllegalArgumentException.class, () -> hasher.hashArgon2("1234", salt, 3, (1 << 24) + 1, 4));
    }

    @Test
    public void generatedStringGivesBackItsRandomBytes() throws Exception {
        assertEquals(16, Base64.getUrlDecoder().decode(hasher().generateString()).length);
    }
}
