package app.auth;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The client's first start-up job (StateHolder) passes only while the installed APK's dex matches its header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkIntegrityCheckTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void theStartUpJobTurnsItsVerdictWithTheInstalledDex() throws Exception {
        Executable job = new ObjectSupplier7().get();
        assertTrue(assertThrows(SecurityException.class, job::performExecute).getMessage().contains("no dex file"));

        byte[] dex = dex(new byte[64]);
        install(dex);
        job.performExecute();

        dex[0x70] ^= 1;
        install(dex);
        assertTrue(assertThrows(SecurityException.class, job::performExecute).getMessage().contains("does not match"));
    }

    // A dex file: magic, Adler32 checksum, SHA-1 signature and file size over the given code.
    private static byte[] dex(byte[] code) throws Exception {
        ByteBuffer dex = ByteBuffer.allocate(0x70 + code.length).order(ByteOrder.LITTLE_ENDIAN);
        dex.put("dex\n035\0".getBytes("US-ASCII")).position(32);
        dex.putInt(dex.capacity()).position(0x70);
        dex.put(code);
        byte[] bytes = dex.array();
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(bytes, 32, bytes.length - 32);
        System.arraycopy(sha1.digest(), 0, bytes, 12, 20);
        Adler32 adler = new Adler32();
        adler.update(bytes, 12, bytes.length - 12);
        dex.putInt(8, (int) adler.getValue());
        return bytes;
    }

    private void install(byte[] dex) throws Exception {
        File apk = dir.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(dex);
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }
}
