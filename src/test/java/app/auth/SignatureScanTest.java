package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;

/** The SDK's file signature scan (ArrayBuilder.computeTable, ReflectionUtils3.findSignatureOffsets) finds each signature a file holds; its command probe keeps to its timeout. */
public class SignatureScanTest {
    private static Set<Integer> scan(byte[] content, byte[] signature) throws Exception {
        File file = File.createTempFile("scan", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        ByteSequence[] signatures = {new ByteSequence(signature)};
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return ReflectionUtils3.findSignatureOffsets(in, signatures, ArrayBuilder.computeTable(signatures), in.length());
        }
    }

    @Test
    public void aSignatureAfterABrokenPartialMatchIsFound() throws Exception {
        assertEquals(Collections.singleton(0), scan("ABAABAAA".getBytes(), "ABAAA".getBytes()));
    }

    @Test
    public void aSignatureWithHighBytesIsFound() throws Exception {
        assertEquals(Collections.singleton(0), scan(new byte[]{0x00, (byte) 0x80, 0x01}, new byte[]{(byte) 0x80, 0x01}));
    }

    @Test
    public void aCommandPastItsTimeoutIsStopped() {
        long start = System.nanoTime();
        NameDecoder3.execWithTimeout(new String[] {"sleep", "10"}, 200);
        assertTrue(System.nanoTime() - start < 5_000_000_000L);
    }
}
