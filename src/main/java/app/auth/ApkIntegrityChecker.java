package app.auth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Code-tamper check run by the NoOpLifecycle and EmptyState jobs, of the same kind as
// ApkIntegrityChecker2 / IntegrityChecker5 / MultiDexLoader: it reads every classes*.dex of the
// installed APK files and checks its header (magic, Adler32 checksum, SHA-1 signature and file
// size) against the file's content. An APK without any dex file, one that cannot be read, or a dex
// whose header does not match its content is a failure, and the job fails with a SecurityException.
public class ApkIntegrityChecker {
    private static final int HEADER_SIZE = 0x70;

    public static void checkIntegrity() {
        String failure = findFailure();
        if (failure != null) {
            throw new SecurityException("APK integrity check failed: " + failure);
        }
    }

    static String findFailure() {
        int dexCount = 0;
        for (String path : PackageInfoReader.getPackageStrings()) {
            try (ZipFile zip = new ZipFile(path)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (!entry.getName().matches("classes\\d*\\.dex")) {
                        continue;
                    }
                    dexCount++;
                    byte[] dex;
                    try (InputStream in = zip.getInputStream(entry)) {
                        dex = readAll(in);
                    }
                    if (!isConsistent(dex)) {
                        return entry.getName() + " in " + path + " does not match its header";
                    }
                }
            } catch (IOException e) {
                return path + " cannot be read: " + e.getMessage();
            }
        }
        return dexCount == 0 ? "no dex file in the installed APK" : null;
    }

    static boolean isConsistent(byte[] dex) {
        if (dex.length < HEADER_SIZE || dex[0] != 'd' || dex[1] != 'e' || dex[2] != 'x' || dex[3] != '\n'
                || dex[7] != 0) {
            return false;
        }
        if (readInt(dex, 32) != dex.length) {
            return false;
        }
        Adler32 adler = new Adler32();
        adler.update(dex, 12, dex.length - 12);
        if ((int) adler.getValue() != readInt(dex, 8)) {
            return false;
        }
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(dex, 32, dex.length - 32);
            return Arrays.equals(sha1.digest(), Arrays.copyOfRange(dex, 12, 32));
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    private static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
                | (data[offset + 3] & 0xFF) << 24;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
